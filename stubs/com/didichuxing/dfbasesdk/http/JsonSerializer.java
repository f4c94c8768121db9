// Stand-in for the dfbasesdk face base SDK (com.didichuxing.dfbasesdk): writes a request body as JSON.
package com.didichuxing.dfbasesdk.http;

import com.didichuxing.foundation.codec.Serializer;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

public class JsonSerializer implements Serializer {
    @Override
    public byte[] serialize(Object value) {
        return new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
    }
}
