/*
 * Holds compile-time constants for the pay module: version name and code, build type, debug flag,
 * API package name and name prefixes. Being static final values, they are inlined into callers at
 * compile time.
 */
package com.didi.sdk.business.pay.config;

/**
 * Pay config
 */
public final class PayBuildConfig {

    public static final String version = "1.0";

    public static final String armAllName = "armAll";

    public static final boolean debug = false;

    public static final String apiPackage = "com.didi.sdk.business.pay.api";

    public static final String buildType = "release";

    public static final String productCode = "hh";

    public static final String kfArmAllName = "kfArmAll";

    public static final String kfName = "kf";

    public static final String kfPrefix = "kf";

    public static final int versionCode = 1;

}
