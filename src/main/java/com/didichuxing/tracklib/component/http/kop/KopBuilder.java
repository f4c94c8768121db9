/*
 * Builds signed query strings for HTTP requests. Callers add common parameters and request
 * parameters, either directly or from a body object's public fields by reflection. buildUrl then
 * merges the common set into the request parameters, signs the result, adds the sign to the common
 * set and URL-encodes only the common set. Both maps are TreeMaps, so pairs come out sorted by
 * key, which keeps the signing string and the query in a stable order. addParam and addBody must
 * be called before buildUrl, or their values are left out of the sign.
 */
package com.didichuxing.tracklib.component.http.kop;

import android.text.TextUtils;
import android.util.Log;

import com.didichuxing.tracklib.config.KopConfig;
import com.didichuxing.tracklib.util.Md5Util;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class KopBuilder {
    private static final String LOG_TAG = "KOPBuilder";
    public static final String KEY_API = "api";
    public static final String MOBILE_TYPE = "mobileType";
    public static final String OS_TYPE = "osType";
    public static final String OS_VERSION = "osVersion";
    public static final String HW_ID = "hwId";
    public static final String APP_KEY = "appKey";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String TOKEN = "token";
    public static final String TT_ID = "ttid";
    public static final String SIGN = "sign";
    public static final String TIMESTAMP = "timestamp";
    public static final String API_VERSION = "apiVersion";

    /**
     * Parameters that go into both the sign and the query string returned by buildUrl.
     */
    private Map<String, String> commonParams = new TreeMap<String, String>();
    /**
     * Request parameters that only feed the sign; buildSign also copies commonParams into this
     * map.
     */
    private Map<String, String> params = new TreeMap<String, String>();

    /**
     * Collects public instance fields (getFields includes inherited public ones) into a key-sorted
     * map of name to String.valueOf(value), skipping null values and names starting with "$". A
     * field whose read throws is logged and skipped, and a null body gives an empty map.
     */
    public static Map<String, String> toParamMap(Object body) {
        final Map<String, String> map = new TreeMap<>();
        if (body != null) {
            for (Field field : body.getClass().getFields()) {
                field.setAccessible(true);
                // 忽略掉字段中的 public static 声明的
                if ((field.getModifiers() & Modifier.STATIC) > 0) {
                    continue;
                }
                try {
                    Object fieldValue = field.get(body);
                    if (!field.getName().startsWith("$") && fieldValue != null) {
                        map.put(field.getName(), String.valueOf(fieldValue));
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "parseBodyEntryMap error," + e.getMessage());
                }
            }
        }
        return map;
    }

    public void addCommonParam(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            Log.e(LOG_TAG, "put error, key is null");
            return;
        }
        // Empty or null values are stored as "-1" instead of being dropped, so the key still takes
        // part in the sign.
        if (TextUtils.isEmpty(value)) {
            value = "-1";
        }
        commonParams.put(key, value);
    }

    public void addParam(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            Log.e(LOG_TAG, "put error, key is null");
            return;
        }
        // Same "-1" placeholder rule as addCommonParam.
        if (TextUtils.isEmpty(value)) {
            value = "-1";
        }
        params.put(key, value);
    }

    public String buildUrl() {
        // With no common parameters there is nothing to put in the query, so no sign is computed.
        if (commonParams == null || commonParams.isEmpty()) {
            return "";
        }
        String sign = buildSign();
        // If signing failed, buildSign returns "", which addCommonParam stores as "-1".
        addCommonParam(SIGN, sign);
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            String value = "";
            try {
                // An encoding failure leaves value empty but still emits "key=" for this entry.
                value = URLEncoder.encode(entry.getValue(), "UTF-8");
            } catch (Exception e) {
                Log.e(LOG_TAG, "buildUrl encode error, e = " + e.getMessage());
            }
            params.append(entry.getKey()).append("=")
                    .append(value)
                    .append("&");
        }
        String paramStr = params.toString();
        // Drops the trailing "&"; the loop ran at least once because sign was just added, e.g.
        // {a=1, sign=x} gives "a=1&sign=x".
        return paramStr.substring(0, paramStr.length() - 1);
    }

    public void addBody(Object body) {
        if (body == null) {
            Log.i(LOG_TAG, "put error, buildSignMap body is null");
            return;
        }
        // Body fields replace earlier addParam values with the same key.
        this.params.putAll(toParamMap(body));
    }

    /**
     * MD5 of secret + key1value1key2value2... + secret over the merged, key-sorted map; e.g.
     * params {a=1}, common {b=2} and secret S hash "Sa1b2S". Returns "" when hashing throws.
     */
    private String buildSign() {
        // Common values win over request values with the same key, since they are put last.
        this.params.putAll(commonParams);
        // the secret wraps the sorted key/value pairs on both sides
        StringBuilder sb = new StringBuilder(KopConfig.getAppSecret());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }
        sb.append(KopConfig.getAppSecret());
        try {
            return Md5Util.md5(sb.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "buildSign md5 error", e);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
