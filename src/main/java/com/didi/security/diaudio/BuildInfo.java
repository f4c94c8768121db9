package com.didi.security.diaudio;

/**
 * Build constants of this module.
 */
public final class BuildInfo {

    /**
     * Whether this is a debug build.
     */
    public static final boolean DEBUG = false;

    /**
     * Deprecated application ID.
     */
    @Deprecated
    public static final String APPLICATION_ID_LEGACY = "com.didi.security.diaudio";

    /**
     * The build type.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The flavor.
     */
    public static final String FLAVOR = "didi";

    /**
     * Application ID.
     */
    public static final String APPLICATION_ID = APPLICATION_ID_LEGACY;

    /**
     * Version code.
     */
    public static final int VERSION_CODE = 1;

    /**
     * Version name.
     */
    public static final String VERSION_NAME = "0.0.8.1";

}
