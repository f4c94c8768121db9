package com.didichuxing.tracklib.config;

/** The KOP gateway's app secret, given by the host app. */
public class KopConfig {

    private static volatile String appSecret = "";

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setAppSecret(String secret) {
        appSecret = secret;
    }
}
