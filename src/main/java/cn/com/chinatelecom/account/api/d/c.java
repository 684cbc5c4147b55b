/*
 * Builds the User-Agent from the Android release and device model.
 */
package cn.com.chinatelecom.account.api.d;

import android.os.Build;

public final class c {
    public static String a() {
        return "CtAuth (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
