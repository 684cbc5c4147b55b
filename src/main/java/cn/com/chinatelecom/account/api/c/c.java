/*
 * Carries one request's arguments and decides its fate once. Three sources can report on a
 * request: the network callback, f's timeout timer and the pre-21 polling thread. Whichever calls
 * a first wins; the rest are dropped.
 */
package cn.com.chinatelecom.account.api.c;

import android.net.Network;

import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

import java.util.concurrent.atomic.AtomicBoolean;

/** One request of a_2; below API 21 f's callback, above it b's body. */
class c {
    final a_2 helper;
    final int totalTimeout;
    final String appId;
    final CtSetting setting;
    final ResultListener listener;
    final String reqId;
    final String method;
    final int authType;
    /**
     * The clock starts when the object is built, so any time spent waiting for the network is
     * taken from the total.
     */
    private final long start = System.currentTimeMillis();
    private final AtomicBoolean done = new AtomicBoolean();

    c(a_2 helper, int totalTimeout, String appId, CtSetting setting, ResultListener listener, String reqId, String method, int authType) {
        this.helper = helper;
        this.totalTimeout = totalTimeout;
        this.appId = appId;
        this.setting = setting;
        this.listener = listener;
        this.reqId = reqId;
        this.method = method;
        this.authType = authType;
    }

    /** Acts once: runs the request in the time left, or releases the network and delivers an error. */
    final void a(boolean up, Network network) {
        // getAndSet makes this check and the claim one atomic step, so a timer and a callback
        // firing together cannot both act.
        if (done.getAndSet(true)) {
            return;
        }
        // Example: totalTimeout 8000 and 1500 ms already spent give left 6500, which becomes the
        // timeout of the request itself.
        long left = totalTimeout - (System.currentTimeMillis() - start);
        // A network that comes up after the budget is spent counts as a failure.
        if (up && left > 0) {
            a_2.setCellularUp(helper, true);
            helper.a(appId, setting, network, listener, left, reqId, method, authType);
        } else {
            a_2.releaseCellular(helper);
            // totalTimeout - left is the elapsed time; for a 300 ms budget the timer fires at
            // about 300, so that is roughly the value reported.
            a_2.deliverError(helper, 80800, "no cellular network", reqId, totalTimeout - left, "switch to cellular failed", listener);
        }
    }
}
