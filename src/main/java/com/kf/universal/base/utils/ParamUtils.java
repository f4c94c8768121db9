package com.kf.universal.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.AppInfo;

import java.util.HashMap;

public class ParamUtils {

    private static final HashMap<String, Object> params = new HashMap<>();

    /** 设置支付接口读取的参数，如 token。 */
    public static void setParam(String key, Object value) {
        params.put(key, value);
    }

    public static Object getParam(Context context, String key) {
        return params.get(key);
    }

    /** 每个支付请求都带的公共参数。 */
    public static HashMap<String, Object> getPublicParams(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appid", AppInfo.getInstance().getAppId());
        map.put("os_type", "android");
        return map;
    }
}
