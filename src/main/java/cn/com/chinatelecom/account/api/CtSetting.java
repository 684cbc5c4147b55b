package cn.com.chinatelecom.account.api;

/** Connect, read and total timeouts in ms; null stands for the defaults. */
public class CtSetting {
    private final int a, b, c;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        a = connTimeout;
        b = readTimeout;
        c = totalTimeout;
    }

    public static int getConnTimeout(CtSetting s) { return s == null ? 3000 : s.a; }
    public static int getReadTimeout(CtSetting s) { return s == null ? 3000 : s.b; }
    public static int getTotalTimeout(CtSetting s) { return s == null ? 8000 : s.c; }
}
