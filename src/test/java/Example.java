/*
 * Runs three requests against a loopback auth server under Robolectric and prints each result:
 * over the current network, over a cellular network the test brings up itself, and with a key the
 * server does not hold. A shared queue turns each asynchronous callback into a blocking take.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import authstub.AuthServer;
import cn.com.chinatelecom.account.api.c.a_2;
import cn.com.chinatelecom.account.api.e_2;
import cn.com.chinatelecom.account.api.e.h;

import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // Both come from JVM system properties, so the run must set -DappId and -DappKey.
        String id = System.getProperty("appId"), key = System.getProperty("appKey");
        Context context = RuntimeEnvironment.getApplication();
        LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();
        try (AuthServer server = new AuthServer(key)) {
            // Points the requests at the loopback server; the server closes at the end of the try
            // block.
            h.a(server.host());
            new a_2(context, id, key).a(id, null, e_2.a, results::add);
            // take blocks until the listener adds the result.
            System.out.println("current network: " + results.take());
            new a_2(context, id, key).b(id, null, e_2.a, results::add);
            // the device's part: the cellular network comes up
            shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(1));
            System.out.println("cellular network: " + results.take());
            // The appended x changes the key, so the signature no longer matches the server's.
            new a_2(context, id, key + "x").a(id, null, e_2.a, results::add);
            System.out.println("wrong key: " + results.take());
        }
    }
}
