/*
 * Holds a process-wide host override and reads the package name and the active network type.
 */
package cn.com.chinatelecom.account.api.e;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class h {
    /**
     * volatile so a value set on the test or main thread is seen by the request threads.
     */
    private static volatile String host;

    /** Sets the host (scheme, host, port) that replaces b.b; null for b.b. */
    public static void a(String host) {
        h.host = host;
    }

    public static String a() {
        return host;
    }

    public static String d(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Gives NONE when there is no active network or it is not connected.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Only TYPE_WIFI gives WIFI; any other connected type is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static String h(Context context) {
        return context.getPackageName();
    }
}
