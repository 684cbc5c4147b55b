/*
 * Device helpers: a fresh random request ID per call and the SIM's operator code.
 */
package cn.com.chinatelecom.account.api.e;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

public final class d {
    public static String a() {
        return UUID.randomUUID().toString();
    }

    public static String a(Context context) {
        // getSimOperator gives the MCC and MNC digits of the SIM.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
    }
}
