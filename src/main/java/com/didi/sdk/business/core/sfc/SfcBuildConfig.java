/*
 * Compile-time constants for the sfc module: a false ENABLED flag, two arm constants, package
 * name, app code, a kf alias reused as the channel, and a release build type.
 */
package com.didi.sdk.business.core.sfc;

public final class SfcBuildConfig {

    public static final boolean ENABLED = false;

    public static final String ARM_ALL = "armAll";
    public static final String ARM_ALL_KF = "kfArmAll";

    public static final String PACKAGE_NAME = "com.didi.sdk.business.core.sfc";

    public static final String APP_CODE = "hh";

    public static final String KF_ALIAS = "kf";
    public static final String KF_CHANNEL = KF_ALIAS;

    public static final String BUILD_TYPE = "release";

}
