package com.didichuxing.tracklib.config;

/** KOP 网关的 app secret，由宿主 App 提供。 */
public class KopConfig {

    private static volatile String appSecret = "";

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setAppSecret(String secret) {
        appSecret = secret;
    }
}
