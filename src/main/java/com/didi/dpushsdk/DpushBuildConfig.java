/*
 * Compile-time build constants for this module; each field is a static final literal, so callers
 * compile the value in.
 */
package com.didi.dpushsdk;

public final class DpushBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.dpushsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
