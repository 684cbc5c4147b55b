/*
 * Adapts Android's cellular network callback to a c, so network events and f's timer report
 * through the same object. The once-only flag in c settles the race between them.
 */
package cn.com.chinatelecom.account.api.c;

import android.net.ConnectivityManager;
import android.net.Network;

import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

final class b extends ConnectivityManager.NetworkCallback {
    final c c;

    /**
     * Builds its own c from the same arguments; f reads that c to arm the timeout timer.
     */
    b(a_2 helper, int totalTimeout, String appId, CtSetting setting, ResultListener listener, String reqId, String method, int authType) {
        this.c = new c(helper, totalTimeout, appId, setting, listener, reqId, method, authType);
    }

    @Override
    public void onAvailable(Network network) {
        // Later callbacks, such as a network that drops and returns, are ignored because c acts
        // only once.
        c.a(true, network);
    }

    @Override
    public void onUnavailable() {
        c.a(false, null);
    }
}
