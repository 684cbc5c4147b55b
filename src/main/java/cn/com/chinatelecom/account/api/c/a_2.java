/*
 * Builds and sends an authentication request for one auth type and reports the outcome as a JSON
 * result or string, with per-request data recorded under a reqId generated for each call. The
 * nine-argument a chooses URL and headers by comparing authType with e_2.a, can swap the default
 * host for a configured one, and splits the header JSON into its "p" and "k" parts before sending.
 * Public a hands off straight to the eight-argument a with no Network, while b first creates a new
 * f and passes it a callback built from this instance, choosing the callback by Android SDK level.
 * The static helpers take the instance as an argument to release cellular, report an error or set
 * cellularUp.
 */
package cn.com.chinatelecom.account.api.c;

import android.content.Context;
import android.net.Network;
import android.os.Build;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.com.chinatelecom.account.api.e_2;

import org.json.JSONObject;

/**
 * Holds the context, app id and app key given at construction. Each call to b replaces cellular
 * with a new f.
 */
public final class a_2 {
    private static final String TAG = "a";
    Context context;
    String appId;
    String appKey;
    f cellular;
    /**
     * Only ever set to true, through setCellularUp, and nothing in this class reads it.
     */
    boolean cellularUp = false;

    public a_2(Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * Runs on the calling thread and never throws, because any Throwable, Errors included, becomes
     * the e.k.g() result, with code 80102 and the message recorded under reqId.
     */
    final JSONObject a(Context context, String appId, String appKey, String requestUrl, CtSetting setting, Network network, String reqId, String logTag, int authType) {
        JSONObject result = null;
        try {
            long traceId = cn.com.chinatelecom.account.api.e.a_2.a(context);
            String baseUrl;
            String headers;
            // An authType equal to e_2.a takes the i.a URL and headers, and every other value
            // falls to the i.b pair.
            if (authType == e_2.a) {
                baseUrl = cn.com.chinatelecom.account.api.e.i.a();
                headers = cn.com.chinatelecom.account.api.e.i.a(context, appId, appKey, requestUrl, traceId, "");
            } else {
                baseUrl = cn.com.chinatelecom.account.api.e.i.b();
                headers = cn.com.chinatelecom.account.api.e.i.b(context, appId, appKey, requestUrl, traceId, "");
            }
            // Use the configured host in place of the default one when it is set
            String host = cn.com.chinatelecom.account.api.e.h.a();
            if (host != null) {
                // String.replace swaps every occurrence of the default host, and a baseUrl that
                // does not contain it is left unchanged.
                String preHost = cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.e.b.b);
                baseUrl = baseUrl.replace(preHost, host);
            }
            // The headers must be JSON text, or the constructor throws and the catch path runs,
            // and a missing "p" or "k" key gives optString's empty default rather than an
            // exception.
            JSONObject headJson = new JSONObject(headers);
            String rhBody = headJson.optString("p");
            String rhHead = headJson.optString("k");
            cn.com.chinatelecom.account.api.d.h builder = new cn.com.chinatelecom.account.api.d.h();
            builder.a(logTag);
            builder.a(false, cn.com.chinatelecom.account.api.d.c.a(), cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.e.b.b));
            builder.b(reqId);
            // The network may be null, as it is when the request comes in through public a.
            builder.a(network);
            builder.a( CtSetting.getConnTimeout(setting));
            builder.b(CtSetting.getReadTimeout(setting));
            cn.com.chinatelecom.account.api.d.g request = builder.a();
            // The "p" value and baseUrl go to d.b.a, and its reply is handed with the "k" value
            // and reqId to e.a_2.a, whose return becomes the result.
            result = cn.com.chinatelecom.account.api.e.a_2.a(context,
                    new cn.com.chinatelecom.account.api.d.b(context).a(baseUrl, rhBody, 1, request), rhHead, network, true, reqId);
            cn.com.chinatelecom.account.api.e.f.b(reqId, result, rhBody);

        } catch (Throwable th) {
            result = cn.com.chinatelecom.account.api.e.k.g();
            cn.com.chinatelecom.account.api.e.f.a(reqId).g("gpm ：" + th.getMessage()).a(80102)
                    .e(cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.e.k.g));
            CtAuth.warn(TAG, "GPM Throwable", th);
        }
        return result;
    }

    /**
     * Takes its deadline from the total timeout in setting, and records carrier, method name and
     * two e.h values under a new reqId before dispatching with a null Network.
     */
    public final void a(String appId, CtSetting setting, int authType, ResultListener resultListener) {
        int totalTimeout = CtSetting.getTotalTimeout(setting);
        String reqId = cn.com.chinatelecom.account.api.e.d.a();
        String carrier = cn.com.chinatelecom.account.api.e.d.a(this.context);
        String method = cn.com.chinatelecom.account.api.e.a_2.a(authType);
        cn.com.chinatelecom.account.api.e.f.a(reqId).a(carrier).c(method).b(cn.com.chinatelecom.account.api.e.h.d(this.context)).f(cn.com.chinatelecom.account.api.e.h.h(this.context));
        a(appId, setting, null, resultListener, totalTimeout, reqId, method, authType);
    }

    /**
     * Unlike a, it records "BOTH" where a records e.h.d, and it goes through a newly created f
     * instead of dispatching directly.
     */
    public final void b(final String appId, final CtSetting setting, final int authType, final ResultListener resultListener) {
        final int totalTimeout = CtSetting.getTotalTimeout(setting);
        String reqId = cn.com.chinatelecom.account.api.e.d.a();
        final String carrier = cn.com.chinatelecom.account.api.e.d.a(this.context);
        final String method = cn.com.chinatelecom.account.api.e.a_2.a(authType);
        cn.com.chinatelecom.account.api.e.f.a(reqId).a(carrier).c(method).b("BOTH").f(cn.com.chinatelecom.account.api.e.h.h(this.context));
        // android.net.Network exists from API level 21, so only that path gives f a callback
        // without a URL, and older devices also get the base URL worked out below.
        if (Build.VERSION.SDK_INT >= 21) {

            this.cellular = new f(this.context);
            this.cellular.a(new b(this, totalTimeout, appId, setting, resultListener, reqId, method, authType));
            return;
        }
        this.cellular = new f(this.context);
        String baseUrl = cn.com.chinatelecom.account.api.e.i.a();
        String host = cn.com.chinatelecom.account.api.e.h.a();
        if (host != null) {
            // This is the same host substitution as in the nine-argument a, applied to the i.a URL
            // whatever authType is.
            baseUrl = baseUrl.replace(cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.e.b.b), host);
        }
        this.cellular.a(new c(this, totalTimeout, appId, setting, resultListener, reqId, method, authType), baseUrl);
    }

    /**
     * Returns once a new d holding this instance and every argument has been passed to l.execute.
     */
    final void a(String appId, CtSetting setting, Network network, ResultListener listener, long timeoutMs, String reqId, String method, int authType) {
        new l().execute(new d(this, timeoutMs, appId, setting, network, reqId, method, authType, listener));
    }

    /**
     * Does nothing when b has not yet created cellular.
     */
    static void releaseCellular(a_2 phoneAuthHelper) {
        f providerTask = phoneAuthHelper.cellular;
        if (providerTask != null) {
            providerTask.a();
        }
    }

    static void deliverError(a_2 phoneAuthHelper, int code, String message, String reqId, long duration, String detail, ResultListener listener) {
        // Writes code, message, duration and detail under reqId and then calls e.f.c(reqId), so
        // the record is complete before the response string is built.
        cn.com.chinatelecom.account.api.e.f.a(reqId).a(code).e(message).a(duration).g(detail);
        cn.com.chinatelecom.account.api.e.f.c(reqId);
        String response = cn.com.chinatelecom.account.api.e.k.a(code, message, reqId);
        // A null listener drops the response, but the record above is still written.
        if (listener != null) {
            listener.onResult(response);
        }
    }

    /**
     * Always sets cellularUp to true and returns true; value is ignored.
     */
    static boolean setCellularUp(a_2 phoneAuthHelper, boolean value) {
        phoneAuthHelper.cellularUp = true;
        return true;
    }
}
