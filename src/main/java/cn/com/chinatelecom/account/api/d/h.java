/*
 * Builder for g: each setter writes one field and returns this for chaining. a() returns the same
 * g, so calls made afterwards still change it.
 */
package cn.com.chinatelecom.account.api.d;

import android.net.Network;

public final class h {
    private final g request = new g();

    public h a(String tag) { request.tag = tag; return this; }
    public h b(String reqId) { request.reqId = reqId; return this; }
    public h a(Network network) { request.network = network; return this; }
    /**
     * The overloads are chosen by argument type: a(int) sets the connect timeout and b(int) the
     * read timeout.
     */
    public h a(int connTimeout) { request.connTimeout = connTimeout; return this; }
    public h b(int readTimeout) { request.readTimeout = readTimeout; return this; }

    /** Whether redirects are followed, the User-Agent and the Referer. */
    public h a(boolean redirects, String userAgent, String referer) {
        request.redirects = redirects;
        request.userAgent = userAgent;
        request.referer = referer;
        return this;
    }

    public g a() {
        return request;
    }
}
