/*
 * Parses a JSON string into the given class, building a new Gson instance on each call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T fromJson2(String str, Class<T> cls) {
        return new Gson().fromJson(str, cls);
    }


}
