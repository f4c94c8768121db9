package com.kf.universal.base.utils;

import com.google.gson.Gson;

public class JsonUtil {

    public static <T> T objectFromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
