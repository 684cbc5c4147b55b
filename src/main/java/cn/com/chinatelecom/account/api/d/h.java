package cn.com.chinatelecom.account.api.d;

import android.net.Network;

public final class h {
    private final g r = new g();

    public h a(String tag) { r.tag = tag; return this; }
    public h b(String reqId) { r.reqId = reqId; return this; }
    public h a(Network network) { r.network = network; return this; }
    public h a(int connTimeout) { r.connTimeout = connTimeout; return this; }
    public h b(int readTimeout) { r.readTimeout = readTimeout; return this; }

    /** Whether redirects are followed, the User-Agent and the Referer. */
    public h a(boolean redirects, String userAgent, String referer) {
        r.redirects = redirects;
        r.userAgent = userAgent;
        r.referer = referer;
        return this;
    }

    public g a() {
        return r;
    }
}
