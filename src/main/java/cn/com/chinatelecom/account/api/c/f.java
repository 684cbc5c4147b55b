/*
 * Brings up a cellular network for one request in one of two ways. From API 21 it registers b with
 * requestNetwork. Older devices turn on the HIPRI feature and poll for a route from a thread.
 * Either way a daemon timer reports failure to the same c after totalTimeout, and a() undoes
 * whichever path was taken.
 */
package cn.com.chinatelecom.account.api.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;

import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;

/** Brings up the cellular network within the total timeout, and releases it. */
final class f {
    private final ConnectivityManager manager;
    /**
     * A daemon timer so a pending timeout never keeps the process alive.
     */
    private final Timer timer = new Timer(true);
    /**
     * Set only on the requestNetwork path; a() uses it to tell the two paths apart.
     */
    private b callback;
    /**
     * volatile because the polling thread reads it while a() clears it from another thread.
     */
    private volatile boolean hipri;

    f(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    final void a(b callback) {
        this.callback = callback;
        // The timer is armed before the request is filed, so even a request that never answers
        // ends in an error.
        a(callback.c);
        manager.requestNetwork(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(), callback);
    }

    /** Below API 21: turns on mobile data and routes the host of url over it. */
    final void a(final c callback, final String url) {
        a(callback);
        hipri = true;
        new l().execute(() -> {
            try {
                manager.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableHIPRI");
                byte[] ip = InetAddress.getByName(Uri.parse(url).getHost()).getAddress();
                int address = (ip[3] & 0xff) << 24 | (ip[2] & 0xff) << 16 | (ip[1] & 0xff) << 8 | ip[0] & 0xff;
                // Polls every 500 ms until the route is granted or a() clears hipri.
                while (hipri && !manager.requestRouteToHost(ConnectivityManager.TYPE_MOBILE_HIPRI, address)) {
                    Thread.sleep(500);
                }
                callback.a(true, null); // after a release, c has already acted
            } catch (Exception e) {
                // the timer delivers the error
            }
        });
    }

    private void a(final c callback) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                callback.a(false, null);
            }
        }, callback.totalTimeout);
    }

    /**
     * After timer.cancel the Timer throws IllegalStateException on any new schedule, so each f
     * serves one request only.
     */
    final synchronized void a() {
        timer.cancel();
        if (callback != null) {
            manager.unregisterNetworkCallback(callback);
        } else if (hipri) {
            manager.stopUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableHIPRI");
        }
        callback = null;
        hipri = false;
    }
}
