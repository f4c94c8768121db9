/*
 * Builds a URL by appending name=value query parameters to one mutable url field, and each chained
 * call returns the same builder. A '?' or '&' separator is added only where needed, and values may
 * be UTF-8 percent-encoded.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * url拼接
 */
public class UrlBuilder {
    private String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder appendParam(String name, String value) {
        return appendParam(name, value, false);
    }

    public UrlBuilder appendParam(String name, String value, boolean encode) {
        // A null or empty name or value skips the pair entirely and leaves url unchanged.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return this;
        }
        appendQuerySeparator();
        appendKeyValue(name, value, encode);
        return this;
    }

    public String getUrl() {
        return url;
    }

    private void appendQuerySeparator() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.endsWith("?") || url.endsWith("&")) {
            // 已经包含了分隔符
            return;
        }
        if (!url.contains("?")) {
            url += '?';
        } else {
            url += '&';
        }
    }

    private void appendKeyValue(String name, String value, boolean encode) {
        url = url.concat(name).concat("=");
        if (encode) {
            String encodedValue;
            try {
                encodedValue = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encodedValue = URLEncoder.encode(value);
            }
            if (!TextUtils.isEmpty(encodedValue)) {
                // URLEncoder writes spaces as '+', so swapping them gives %20; "a b" becomes
                // "a%20b".
                encodedValue = encodedValue.replaceAll("\\+","%20");
            }
            url += encodedValue;
        } else {
            url += value;
        }

    }
}
