package com.didi.tools.performance;

public final class BuildConfig {
    /**
     * Does this variant have debug functionality or not?
     */
    public static final boolean DEBUG = false;
    /**
     * APPLICATION_ID of the application.
     */
    public static final String APPLICATION_ID = "com.didi.tools.performance";

    /**
     * Build type.
     */
    public static final String BUILD_TYPE = "release";
}
