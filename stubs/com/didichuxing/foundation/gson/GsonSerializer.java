// Stands in for the foundation library's Gson body writer (com.didichuxing.foundation.gson.GsonSerializer): a JSON body.
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.codec.Serializer;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

public class GsonSerializer implements Serializer {

    @Override
    public byte[] serialize(Object value) {
        return new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
    }
}
