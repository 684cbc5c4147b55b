/*
 * Defines string constants for WeChat and QQ callbacks: result key names, key names for app
 * credentials, String.format templates for WeChat OAuth and QQ user-info endpoints, and paired
 * code and message strings for results and failures.
 */
package com.privoto.wxcallback;

/**
 * Function: 常量信息
 */
public class Constants {

    /**
     * 微信 code 信息
     */
    public static final String WX_CODE = "code";

    /**
     * Key name paired with WX_CODE, for the message that goes with a code.
     */
    public static final String WX_MSG = "msg";

    /**
     * 渠道 信息
     */
    public static final String PRIVOTO_WX_APP_ID = "PRIVOTO_WX_APP_ID";
    /**
     * These constants hold key names, not the credentials themselves.
     */
    public static final String PRIVOTO_WX_APP_SECRET = "PRIVOTO_WX_APP_SECRET";
    public static final String PRIVOTO_QQ_APP_ID = "PRIVOTO_QQ_APP_ID";
    /**
     * URL_ACCESS_TOKEN takes appid, secret and code in that order, URL_REFRESH_TOKEN takes appid
     * and then the refresh token, and the check and user-info templates take the access token and
     * then the openid.
     */
    public static class Url {
        /**
         * Ends with a slash, so each template adds its path directly, for example BASE_URL plus
         * "userinfo?" gives the sns/userinfo endpoint.
         */
        public static final String BASE_URL = "https://api.weixin.qq.com/sns/";
        /**
         * URL : 请求用户身份凭证（access_token）
         */
        public static final String URL_ACCESS_TOKEN = BASE_URL + "oauth2/access_token?"
                + "appid=%s&secret=%s&code=%s&grant_type=authorization_code";

        /**
         * URL : 刷新或续期用户access_token（refresh_token）
         */
        public static final String URL_REFRESH_TOKEN = BASE_URL + "oauth2/refresh_token?"
                + "appid=%s&grant_type=refresh_token&refresh_token=%s";

        /**
         * URL : 检验access_token是否有效
         */
        public static final String URL_CHECK_TOKRN = BASE_URL + "auth?"
                + "access_token=%s&openid=%s";

        /**
         * URL : 获取用户信息
         */
        public static final String URL_ACCESS_USERINFO = BASE_URL + "userinfo?"
                + "access_token=%s&openid=%s";

    }

    /**
     * Its single template takes three String.format arguments in order: access token,
     * oauth_consumer_key value and openid.
     */
    public static class Url_QQ {
        /**
         * URL : 获取用户信息
         */
        public static final String URL_ACCESS_USERINFO = "https://graph.qq.com/user/get_user_info?"
                + "access_token=%s&oauth_consumer_key=%s&openid=%s";

    }

    /**
     * 返回信息
     */
    public static final String RETURN_SUCCESS = "0";
    /**
     * Success is the code "0" with its message, and the operation codes below start at "200".
     */
    public static final String RETURN_SUCCESS_MSG = "返回成功";

    /**
     * 分享成功回调
     */
    public static final String OPERATION_SUCCESS = "200";
    public static final String OPERATION_SUCCESS_MSG = "分享成功";

    /**
     * 分享失败
     */
    public static final String OPERATION_ERROR = "201";
    public static final String OPERATION_ERROR_MSG = "分享失败";

    /**
     * 微信相关返回值
     */
    public static final String WX_ERROR = "202";
    /**
     * Codes 202 to 215 are failure reasons, each paired with a _MSG string, and 206 is not
     * assigned.
     */
    public static final String WX_ERROR_MSG = "未安装微信客户端";

    public static final String WX_VERSIONS_ERROR = "203";
    public static final String WX_VERSIONS_ERROR_MSG = "微信版本过低";

    public static final String PROVIDER_ERROR = "204";
    public static final String PROVIDER_ERROR_MSG = "分享渠道为空";

    public static final String SCENE_ERROR = "205";
    public static final String SCENE_ERROR_MSG = "分享方式为空";

    public static final String HREF_ERROR = "207";
    public static final String HREF_ERROR_MSG = "分享地址为空";

    public static final String TITLE_ERROR = "208";
    public static final String TITLE_ERROR_MSG = "分享标题为空";

    public static final String SUMMARY_ERROR = "209";
    public static final String SUMMARY_ERROR_MSG = "分享描述为空";

    public static final String IMAGEURL_ERROR = "210";
    public static final String IMAGEURL_ERROR_MSG = "分享图片的URL为空";

    public static final String SHARE_ERROR = "211";
    public static final String SHARE_ERROR_MSG = "分享方式不存在";

    public static final String TYPE_ERROR = "212";
    public static final String TYPE_ERROR_MSG = "分享类型为空";

    public static final String QQ_ERROR = "213";
    public static final String QQ_ERROR_MSG = "未安装QQ客户端";

    public static final String NETWORK_REQUEST_ERROR = "214";
    public static final String NETWORK_REQUEST_ERROR_MSG = "网络请求出错";

    /**
     * This QQ code follows the network error at 215, so the numbering is not grouped by platform.
     */
    public static final String QQ_VERSIONS_ERROR = "215";
    public static final String QQ_VERSIONS_ERROR_MSG = "QQ版本过低";

}
