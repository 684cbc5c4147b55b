/*
 * Plain options of one HTTP request, filled by h and read by b.
 */
package cn.com.chinatelecom.account.api.d;

import android.net.Network;

public final class g {
    String tag;
    boolean redirects;
    String userAgent;
    String referer;
    String reqId;
    Network network;
    int connTimeout;
    int readTimeout;
}
