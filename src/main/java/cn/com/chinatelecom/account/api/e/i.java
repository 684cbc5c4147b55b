/*
 * Builds the request URLs and the signed body. The nonce k goes both into the signed form and
 * alongside it, and a_2's reply check matches it against the echo.
 */
package cn.com.chinatelecom.account.api.e;

import android.content.Context;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class i {
    public static String a() {
        // a.d.a returns its argument, so this is b.b followed by /auth.
        return cn.com.chinatelecom.account.api.a.d.a(b.b) + "/auth";
    }

    public static String b() {
        return cn.com.chinatelecom.account.api.a.d.a(b.b) + "/preAuth";
    }

    /** {"p": form signed with HMAC-SHA256 under appKey, "k": its nonce}. */
    public static String a(Context context, String appId, String appKey, String data, long traceId, String extra) throws Exception {
        // 32 lowercase hex characters; URL-safe, so it is not encoded below.
        String k = UUID.randomUUID().toString().replace("-", "");
        // Example: appId app, data auth and traceId 7 give appId=app&data=auth&traceId=7&k=
        // followed by the nonce.
        String p = "appId=" + URLEncoder.encode(appId, "UTF-8") + "&data=" + URLEncoder.encode(data, "UTF-8")
                + "&traceId=" + traceId + "&k=" + k;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(appKey.getBytes("UTF-8"), "HmacSHA256"));
        // %064x zero-pads to 64 hex digits, so leading zero bytes of the HMAC, which BigInteger
        // drops, still appear.
        String sign = String.format("%064x", new BigInteger(1, mac.doFinal(p.getBytes("UTF-8"))));
        // sign is appended after signing, so a verifier must check the text before &sign=.
        return new JSONObject().put("p", p + "&sign=" + sign).put("k", k).toString();
    }

    /**
     * Identical to a; context and extra are unused in both.
     */
    public static String b(Context context, String appId, String appKey, String data, long traceId, String extra) throws Exception {
        return a(context, appId, appKey, data, traceId, extra);
    }
}
