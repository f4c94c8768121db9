/*
 * Holds compile-time string and flag constants for the permission package: its package name, debug
 * flag, build type and a few short keys.
 */
package com.didi.sdk.foundation.permission;

public final class PermissionConstants {

  public final static String PACKAGE_NAME = "com.didi.sdk.foundation.permission";

  /**
   * As a compile-time constant, this value is copied into any code that reads it, so callers must
   * be recompiled after a change.
   */
  public final static boolean DEBUG = false;
  public final static String BUILD_TYPE = "release";

  public static final String ARM_ALL = "armAll";
  public static final String KF_ARM_ALL_KEY = "kfArmAll";

  public static final String KF = "kf";
  /**
   * KF_TAG holds the same string as KF.
   */
  public static final String KF_TAG = KF;

  public static final String HH = "hh";

}
