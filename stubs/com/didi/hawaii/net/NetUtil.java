// Stand-in for the Hawaii engine's HTTP helper: plain HttpURLConnection GET and POST.
package com.didi.hawaii.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtil {

    public static class NetResponse {
        public int code;
        public byte[] bytResponse;
    }

    public static NetResponse doGet(String url) throws Exception {
        return request(url, "GET", null);
    }

    public static NetResponse doPost(String url, byte[] body) throws Exception {
        return request(url, "POST", body);
    }

    private static NetResponse request(String url, String method, byte[] body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            NetResponse response = new NetResponse();
            response.code = conn.getResponseCode();
            if (response.code < 200 || response.code >= 300) return null;
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                response.bytResponse = bytes.toByteArray();
            }
            return response;
        } finally {
            conn.disconnect();
        }
    }
}
