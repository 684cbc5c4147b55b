/*
 * Holds one request's three timeouts as given, with no range checks, so a 300 ms total below a
 * 1000 ms connect timeout is accepted. The static getters take the instance rather than this, so
 * callers can pass the possibly null setting straight through; with null, the 3000 ms connect and
 * 3000 ms read timeouts fall inside the 8000 ms total.
 */
package cn.com.chinatelecom.account.api;

/** Connect, read and total timeouts in ms; null stands for the defaults. */
public class CtSetting {
    private final int connTimeout, readTimeout, totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }

    public static int getConnTimeout(CtSetting s) { return s == null ? 3000 : s.connTimeout; }
    public static int getReadTimeout(CtSetting s) { return s == null ? 3000 : s.readTimeout; }
    public static int getTotalTimeout(CtSetting s) { return s == null ? 8000 : s.totalTimeout; }
}
