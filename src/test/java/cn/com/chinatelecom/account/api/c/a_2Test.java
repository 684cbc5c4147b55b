/*
 * Tests a_2 end to end against a loopback AuthServer signed with key. Each test reads its result
 * through a queue fed by the listener. The cellular tests drive Robolectric's ConnectivityManager
 * shadow by hand: one fires the network callback, and one leaves it silent so the timeout path
 * runs.
 */
package cn.com.chinatelecom.account.api.c;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import authstub.AuthServer;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.e_2;
import cn.com.chinatelecom.account.api.e.h;
import com.privoto.opengame.R;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow exposes the callbacks a_2 registers, so tests can fire them and check that they
     * are unregistered.
     */
    private final ShadowConnectivityManager network = shadowOf(context.getSystemService(ConnectivityManager.class));
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    private AuthServer server;

    @Before
    public void start() throws Exception {
        server = new AuthServer("key");
        // Every test sends its requests to this server.
        h.a(server.host());
    }

    @After
    public void stop() {
        server.close();
        // Resets the process-wide override so it cannot leak into later tests.
        h.a(null);
    }

    private JSONObject result() throws Exception {
        // poll returns null after 10 seconds and the JSONObject constructor then throws, so a lost
        // result fails the test instead of hanging it.
        return new JSONObject(results.poll(10, TimeUnit.SECONDS));
    }

    private JSONObject request(String appKey, int authType) throws Exception {
        // a sends the request without asking for cellular, over the current network.
        new a_2(context, "app", appKey).a("app", null, authType, results::add);
        return result();
    }

    @Test
    public void testsRunAsTheApp() {
        assertEquals("com.privoto.opengame", context.getPackageName());
        // Checks that the tests run with the app's own package and resources.
        assertEquals("OpenGame", context.getString(R.string.app_name));
    }

    @Test
    public void postsTheSignedRequestAndHandsOnTheResult() throws Exception {
        JSONObject result = request("key", e_2.a);
        assertEquals(0, result.getInt("result"));
        // The server echoes the path it was called on, which shows the auth URL was taken.
        assertEquals("/auth", result.getJSONObject("data").getString("path"));
        assertEquals("app", result.getJSONObject("data").getString("appId"));
    }

    @Test
    public void otherAuthTypesTakeTheSecondUrlAndMethod() throws Exception {
        // e_2.a + 1 is 2, which a_2.a in package e maps to preAuth.
        JSONObject data = request("key", e_2.a + 1).getJSONObject("data");
        assertEquals("/preAuth", data.getString("path"));
        assertEquals("preAuth", data.getString("method"));
    }

    @Test
    public void aBadSignatureGivesTheGenericError() throws Exception {
        // The server answers 403, and the listener gets the generic 80102 rather than a raw HTTP
        // error.
        assertEquals(80102, request("wrong", e_2.a).getInt("result"));
    }

    @Test
    public void requestsOverTheCellularNetworkOnceItIsUp() throws Exception {
        // b waits for a cellular network first; nothing happens until the callback fires.
        new a_2(context, "app", "key").b("app", null, e_2.a, results::add);
        network.getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(1));
        assertEquals(0, result().getInt("result"));
    }

    @Test
    public void givesAnErrorAndReleasesTheRequestWhenNoCellularNetworkComesInTime() throws Exception {
        // The 300 ms total governs the wait for the network, so the timer fires long before the
        // 10-second poll gives up.
        new a_2(context, "app", "key").b("app", new CtSetting(1000, 1000, 300), e_2.a, results::add);
        // Checked before the timeout, which shows the request was filed.
        assertEquals(1, network.getNetworkCallbacks().size());
        JSONObject result = result();
        assertEquals(80800, result.getInt("result"));
        // The error still carries the request ID.
        assertTrue(result.has("reqId"));
        // The callback has been unregistered, so nothing stays filed after the error.
        assertTrue(network.getNetworkCallbacks().isEmpty());
    }
}
