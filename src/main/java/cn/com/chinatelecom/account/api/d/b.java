package cn.com.chinatelecom.account.api.d;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Posts a form over the request's network, or the default one. */
public final class b {
    public b(Context context) {
    }

    public String a(String url, String body, int tries, g r) throws IOException {
        for (int n = 1; ; n++) {
            HttpURLConnection c = (HttpURLConnection) (r.network != null ? r.network.openConnection(new URL(url)) : new URL(url).openConnection());
            try {
                c.setConnectTimeout(r.connTimeout);
                c.setReadTimeout(r.readTimeout);
                c.setInstanceFollowRedirects(r.redirects);
                c.setRequestProperty("User-Agent", r.userAgent);
                c.setRequestProperty("Referer", r.referer);
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException(r.tag + " " + r.reqId + ": HTTP " + c.getResponseCode());
                }
                return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            } catch (IOException e) {
                if (n >= tries) {
                    throw e;
                }
            } finally {
                c.disconnect();
            }
        }
    }
}
