// Stands in for the foundation HTTP RPC's FormSerializer (renamed form): a form body, nested values as JSON.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.codec.Serializer;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okio.Buffer;

public class hundredseventythreemieritbh implements Serializer {

    @Override
    public byte[] serialize(Object value) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = e.getValue();
                if (v != null) {
                    form.add(String.valueOf(e.getKey()), v instanceof String || v instanceof Number || v instanceof Boolean
                            ? String.valueOf(v) : new Gson().toJson(v));
                }
            }
        }
        Buffer buffer = new Buffer();
        form.build().writeTo(buffer);
        return buffer.readByteArray();
    }
}
