package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.AppInfo;

import java.util.HashMap;

public class ParamUtil {

    /** 每个钱包请求都带的公共参数。 */
    public static HashMap<String, Object> getBaseParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appid", AppInfo.getInstance().getAppId());
        params.put("os_type", "android");
        return params;
    }
}
