package cn.com.chinatelecom.account.api.e;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** The request log, an entry per reqId until c writes it out. */
public final class f {
    private static final Map<String, Entry> a = new HashMap<>();

    public static synchronized Entry a(String reqId) {
        Entry entry = a.get(reqId);
        if (entry == null) {
            a.put(reqId, entry = new Entry());
        }
        return entry;
    }

    public static void b(String reqId, JSONObject result, String body) {
        a(reqId).a(result.optInt("result")).e(result.optString("msg")).g(body);
    }

    public static void c(String reqId) {
        Entry entry;
        synchronized (f.class) {
            entry = a.remove(reqId);
        }
        if (entry != null) {
            Log.i("CtAuth", reqId + " " + entry.m);
        }
    }

    public static final class Entry {
        private final Map<String, Object> m = new LinkedHashMap<>();

        private synchronized Entry p(String key, Object value) {
            m.put(key, value);
            return this;
        }

        public Entry a(String operator) { return p("operator", operator); }
        public Entry b(String networkType) { return p("network", networkType); }
        public Entry c(String method) { return p("method", method); }
        public Entry e(String message) { return p("msg", message); }
        public Entry f(String packageName) { return p("package", packageName); }
        public Entry g(String detail) { return p("detail", detail); }
        public Entry a(int code) { return p("code", code); }
        public Entry a(long duration) { return p("duration", duration); }
    }
}
