/* Stand-in for the auth server (a sign-in service, not rebuilt): HTTP on loopback, checking the
 * signature with the key it was started with; echoes the nonce k. A bad signature gets 403. */
package authstub;

import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class AuthServer implements AutoCloseable {
    private final HttpServer server;

    public AuthServer(String appKey) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            int signed = body.lastIndexOf("&sign=");
            boolean ok = signed > 0 && sign(appKey, body.substring(0, signed)).equals(form.get("sign"));
            byte[] reply;
            try {
                reply = new JSONObject().put("result", ok ? 0 : -1).put("msg", ok ? "success" : "bad signature").put("k", form.get("k"))
                        .put("data", ok ? new JSONObject().put("appId", form.get("appId")).put("method", form.get("data"))
                                .put("path", exchange.getRequestURI().getPath()) : null)
                        .toString().getBytes("UTF-8");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            exchange.sendResponseHeaders(ok ? 200 : 403, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    public String host() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
