/*
 * Posts a UTF-8 form body and returns the whole reply as text, retrying each failed attempt with a
 * new connection. g supplies the network, timeouts and headers.
 */
package cn.com.chinatelecom.account.api.d;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Posts a form over the request's network, or the default one. */
public final class b {
    /**
     * The context is not used.
     */
    public b(Context context) {
    }

    public String a(String url, String body, int tries, g request) throws IOException {
        // n counts attempts: with tries 3 there are at most three, and the third IOException is
        // rethrown; tries 0 or 1 give a single try.
        for (int n = 1; ; n++) {
            // A set network, such as the cellular one, binds the connection to it; otherwise the
            // system default route is used.
            HttpURLConnection c = (HttpURLConnection) (request.network != null ? request.network.openConnection(new URL(url)) : new URL(url).openConnection());
            try {
                c.setConnectTimeout(request.connTimeout);
                c.setReadTimeout(request.readTimeout);
                c.setInstanceFollowRedirects(request.redirects);
                c.setRequestProperty("User-Agent", request.userAgent);
                c.setRequestProperty("Referer", request.referer);
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
                // A non-200 reply, such as a 403 for a bad signature, becomes an IOException and
                // is retried like a network error.
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException(request.tag + " " + request.reqId + ": HTTP " + c.getResponseCode());
                }
                // The \A delimiter makes the whole stream one token; an empty body throws
                // NoSuchElementException, which is not retried.
                return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            } catch (IOException e) {
                if (n >= tries) {
                    throw e;
                }
            } finally {
                // Runs after every attempt, including the returning one.
                c.disconnect();
            }
        }
    }
}
