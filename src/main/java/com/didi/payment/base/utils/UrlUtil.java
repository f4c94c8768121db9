package com.didi.payment.base.utils;

import android.content.Context;

import com.peltelin.driver.R;

public class UrlUtil {

    /** The wallet's host and path, a setting (res/values/payment.xml). */
    public static String getBaseUrl(Context context) {
        return context.getString(R.string.payment_base_url);
    }
}
