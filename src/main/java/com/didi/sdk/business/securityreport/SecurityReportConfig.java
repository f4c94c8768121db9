/*
 * Holds build constants for this package: a non-debuggable release build with its app code,
 * prefix, flavor channel and brand code. The class declares only constants and has no behavior.
 */
package com.didi.sdk.business.securityreport;

public final class SecurityReportConfig {

    public static final boolean debuggable = false;
    public static final String appCode = "kf";
    public static final String appPrefix = "kf";
    public static final String buildType = "release";
    public static final String flavorChannel = "kfArmAll";
    public static final String packageName = "com.didi.sdk.business.securityreport";
    public static final String armAllName = "armAll";
    public static final String brandCode = "hh";
}
