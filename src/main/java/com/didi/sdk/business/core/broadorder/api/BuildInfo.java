/*
 * Holds fixed build settings as compile-time constants, which the compiler copies into the code
 * that reads them.
 */
package com.didi.sdk.business.core.broadorder.api;

/**
 * 构建配置
 */
public final class BuildInfo {

    public static final String APPLICATION_ID = "com.didi.sdk.business.core.broadorder.api";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    /**
     * Same text as FLAVOR_KF, so FLAVOR_NAME.equals(FLAVOR_KF) is true for this build.
     */
    public static final String FLAVOR_NAME = "kf";

    public static final String FLAVOR_KF = "kf";

    public static final String FLAVOR_HH = "hh";

    public static final String FLAVOR_ARM = "armAll";

    public static final String FLAVOR_ARM_ALL = "kfArmAll";

}
