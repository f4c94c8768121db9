/*
 * Holds build constants for the api package: a non-debuggable release build with its app code,
 * prefix, flavor channel, brand code, and version code and name. The class only declares constants
 * and has no behavior.
 */
package com.didi.sdk.business.securityreport.api;

public final class ApiConfig {

    public static final boolean debuggable = false;
    public static final String appCode = "kf";
    public static final String appPrefix = "kf";
    public static final String buildType = "release";
    public static final String flavorChannel = "kfArmAll";
    public static final String packageName = "com.didi.sdk.business.securityreport.api";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String armAllName = "armAll";
    public static final String brandCode = "hh";
}
