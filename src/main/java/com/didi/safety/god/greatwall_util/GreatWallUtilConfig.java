/*
 * Build-time constants for the greatwall_util library; the header marks the class as generated and
 * not to be edited by hand, and DEBUG is false for this release build.
 */
package com.didi.safety.god.greatwall_util;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class GreatWallUtilConfig {
  /**
   * Deprecated; LIBRARY_PACKAGE_NAME holds the same value.
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.didi.safety.god.greatwall_util";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "0.1.7";

  public static final String LIBRARY_PACKAGE_NAME = "com.didi.safety.god.greatwall_util";

  public static final String LIBRARY_VERSION_NAME = "";

  public static final boolean DEBUG = false;

}
