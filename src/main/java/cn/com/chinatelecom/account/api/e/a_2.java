/*
 * Helpers for the request flow: a timestamp, the method name for an auth type, and parsing of the
 * server's reply.
 */
package cn.com.chinatelecom.account.api.e;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.e_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    /**
     * The context is ignored; this is plain wall-clock milliseconds.
     */
    public static long a(Context context) {
        return System.currentTimeMillis();
    }

    /**
     * Only e_2.a (1) maps to auth; any other value, such as 2, gives preAuth.
     */
    public static String a(int authType) {
        return authType == e_2.a ? "auth" : "preAuth";
    }

    /** With check set, a reply that does not echo k throws. */
    public static JSONObject a(Context context, String reply, String k, Network network, boolean check, String reqId) throws JSONException {
        JSONObject result = new JSONObject(reply);
        // The nonce is removed whether or not it is checked, so callers never see it. A missing k
        // yields null, which fails the check.
        Object echo = result.remove("k");
        if (check && !k.equals(echo)) {
            throw new JSONException("the reply does not echo the nonce");
        }
        return result.put("reqId", reqId);
    }
}
