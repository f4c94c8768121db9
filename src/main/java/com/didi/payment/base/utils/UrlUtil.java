package com.didi.payment.base.utils;

import android.content.Context;

import com.peltelin.driver.R;

public class UrlUtil {

    /** 钱包的 host 与 path，取自配置（res/values/payment.xml）。 */
    public static String getBaseUrl(Context context) {
        return context.getString(R.string.payment_base_url);
    }
}
