// Stands in for the wallet's withholding (password-free pay) server: every channel is unsigned, i.e. unpaid, until setSigned says otherwise.
package com.didichuxing.wallet;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class WalletStandIn implements Interceptor {

    public static final int UNSIGNED = 133;
    public static final int SIGNED = 134;
    private static final String PATH = "/web_wallet/passenger/withhold";
    private static final Map<Integer, Boolean> signed = new ConcurrentHashMap<>();

    /** Marks a channel as signed (or not), as the user's own signing on the channel's side would. */
    public static void setSigned(int channelId, boolean isSigned) {
        signed.put(channelId, isSigned);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        if (!path.startsWith(PATH)) {
            return chain.proceed(request);
        }
        int channel = channelOf(request);
        if (path.endsWith("/withholdCancel")) {
            signed.remove(channel);
        }
        int status = channel >= 0 ? (Boolean.TRUE.equals(signed.get(channel)) ? SIGNED : UNSIGNED)
                : (signed.containsValue(true) ? SIGNED : UNSIGNED);
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", 0);
        reply.addProperty("errmsg", "");
        reply.addProperty("channel_id", channel);
        reply.addProperty("status", status);
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(reply.toString(), MediaType.get("application/json"))).build();
    }

    private static int channelOf(Request request) {
        if (request.body() == null) return -1;
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            String text = buffer.readUtf8();
            if (text.startsWith("{")) {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                return o.has("channel_id") ? o.get("channel_id").getAsInt() : -1;
            }
            for (String pair : text.split("&")) {
                if (pair.startsWith("channel_id=")) return Integer.parseInt(pair.substring(11));
            }
        } catch (Exception ignored) {
        }
        return -1;
    }
}
