/*
 * Holds compile-time constants for the passport module: build type, debug flag, API package name
 * and product and name prefixes. Being static final strings and booleans, they are inlined into
 * callers at compile time.
 */
package com.didi.sdk.business.passport.config;

/**
 * Passport config
 */
public final class PassportBuildConfig {

    public static final String armAllName = "armAll";

    public static final boolean debug = false;

    public static final String apiPackage = "com.didi.sdk.business.passport.api";

    public static final String buildType = "release";

    public static final String productCode = "hh";

    public static final String kfArmAllName = "kfArmAll";

    public static final String kfPrefix = "kf";

    public static final String kfName = "kf";

}
