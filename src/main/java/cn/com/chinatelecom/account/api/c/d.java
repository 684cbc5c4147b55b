/*
 * Runs one auth request on its own thread and bounds it by the time c handed over. The result JSON
 * goes to the listener and the request's log entry is written out. Every path ends by releasing
 * the cellular network.
 */
package cn.com.chinatelecom.account.api.c;

import android.net.Network;

import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

final class d extends c implements Runnable {
    private final Network network;

    d(a_2 helper, long timeoutMs, String appId, CtSetting setting, Network network, String reqId, String method, int authType, ResultListener listener) {
        // The long budget is cast to int, so totalTimeout here is the time left, not the original
        // total.
        super(helper, (int) timeoutMs, appId, setting, listener, reqId, method, authType);
        this.network = network;
    }

    @Override
    public void run() {
        FutureTask<JSONObject> task = new FutureTask<>(() -> helper.a(helper.context, appId, helper.appKey, method, setting, network, reqId, "CtAuth", authType));
        // l starts a fresh thread, so the blocking get below is what applies the deadline.
        new l().execute(task);
        try {
            JSONObject result;
            try {
                // Any failure, whether timeout, interruption or an exception thrown inside the
                // task, lands in the catch below and is reported as code 80000 with the exception
                // text as detail.
                result = task.get(totalTimeout, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                task.cancel(true);
                a_2.deliverError(helper, 80000, "request timeout", reqId, totalTimeout, String.valueOf(e), listener);
                return;
            }
            // The log entry is written out only on success.
            cn.com.chinatelecom.account.api.e.f.c(reqId);
            listener.onResult(result.toString());
        } finally {
            // finally runs on both the success and the error path, so the network is released
            // exactly where run ends.
            a_2.releaseCellular(helper);
        }
    }
}
