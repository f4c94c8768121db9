// Stand-in for the Hawaii engine's request signer: HMAC-SHA256 of the text, Base64 (URL-safe), with a settable key.
package com.didi.hawiinav.http;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HttpSigner {
    private static byte[] key = "hawaii".getBytes();

    public static void setKey(byte[] k) { key = k; }

    public static String sign(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(data), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
