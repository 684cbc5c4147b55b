/*
 * Forwards a warning and its throwable to Android's log under the given tag.
 */
package cn.com.chinatelecom.account.api;

import android.util.Log;

public final class CtAuth {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
