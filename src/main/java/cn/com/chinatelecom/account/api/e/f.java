/*
 * Collects log fields per request ID across threads, then prints them as one line. a finds or
 * creates an entry, b records a reply, and c removes the entry and logs it. The map is locked only
 * for lookups and removal, and each entry locks its own field writes.
 */
package cn.com.chinatelecom.account.api.e;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** The request log, an entry per reqId until c writes it out. */
public final class f {
    private static final Map<String, Entry> entries = new HashMap<>();

    /**
     * Repeated calls with one reqId return the same entry, so fields from several steps gather
     * together.
     */
    public static synchronized Entry a(String reqId) {
        Entry entry = entries.get(reqId);
        if (entry == null) {
            entries.put(reqId, entry = new Entry());
        }
        return entry;
    }

    public static void b(String reqId, JSONObject result, String body) {
        // optInt and optString never throw; a reply without "result" is logged with code 0.
        a(reqId).a(result.optInt("result")).e(result.optString("msg")).g(body);
    }

    public static void c(String reqId) {
        Entry entry;
        synchronized (f.class) {
            // Removed under the lock but logged outside it; a second c for the same reqId finds
            // nothing and logs nothing.
            entry = entries.remove(reqId);
        }
        if (entry != null) {
            Log.i("CtAuth", reqId + " " + entry.fields);
        }
    }

    public static final class Entry {
        /**
         * Insertion order is kept in the log line; writing an existing key replaces its value in
         * place.
         */
        private final Map<String, Object> fields = new LinkedHashMap<>();

        private synchronized Entry put(String key, Object value) {
            fields.put(key, value);
            return this;
        }

        public Entry a(String operator) { return put("operator", operator); }
        public Entry b(String networkType) { return put("network", networkType); }
        public Entry c(String method) { return put("method", method); }
        public Entry e(String message) { return put("msg", message); }
        public Entry f(String packageName) { return put("package", packageName); }
        public Entry g(String detail) { return put("detail", detail); }
        /**
         * An int argument picks a(int) for the code; a duration must be passed as a long to reach
         * a(long).
         */
        public Entry a(int code) { return put("code", code); }
        public Entry a(long duration) { return put("duration", duration); }
    }
}
