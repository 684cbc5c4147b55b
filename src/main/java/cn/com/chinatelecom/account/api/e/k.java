/*
 * Builds error replies in the same result, msg and reqId shape that successful replies take.
 */
package cn.com.chinatelecom.account.api.e;

import org.json.JSONException;
import org.json.JSONObject;

public final class k {
    public static final String g = "request failed";

    public static JSONObject g() {
        // reqId is null here, and org.json's put with a null value removes the key, so this reply
        // has no reqId field.
        return b(80102, cn.com.chinatelecom.account.api.a.d.a(g), null);
    }

    public static String a(int code, String msg, String reqId) {
        return b(code, msg, reqId).toString();
    }

    private static JSONObject b(int code, String msg, String reqId) {
        try {
            return new JSONObject().put("result", code).put("msg", msg).put("reqId", reqId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
