/*
 * Holds fixed release build settings for the device module, read as static constants.
 */
package com.didi.support.device;

/**
 * Build constants of the device module.
 */
public final class DeviceBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.didi.support.device";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  /**
   * Constant values like this are copied into calling classes when they are compiled.
   */
  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
