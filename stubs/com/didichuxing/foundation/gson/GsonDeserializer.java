// Stand-in for the foundation library's Gson reply reader (com.didichuxing.foundation.gson.GsonDeserializer): JSON into the callback's type.
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.codec.Deserializer;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonDeserializer implements Deserializer {
    @Override
    public Object deserialize(InputStream in, Type type) {
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
    }
}
