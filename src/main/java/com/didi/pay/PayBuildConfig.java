/*
 * Compile-time constants for a release build of the com.didi.pay module at version 1.0 with DEBUG
 * off, inlined wherever they are read.
 */
package com.didi.pay;

public final class PayBuildConfig {
  public static final String APPLICATION_ID = "com.didi.pay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean DEBUG = false;
}
