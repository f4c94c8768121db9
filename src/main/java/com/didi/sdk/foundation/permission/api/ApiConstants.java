/*
 * Holds compile-time constants for the permission API package: a debug flag, build type, version
 * name and code, package name, and several string keys.
 */
package com.didi.sdk.foundation.permission.api;

public final class ApiConstants {

  public final static boolean DEBUG = false;
  public final static String BUILD_TYPE = "release";
  public final static String VERSION = "1.0";
  public final static int VERSION_CODE = 1;

  public final static String PACKAGE_NAME = "com.didi.sdk.foundation.permission.api";

  public static final String ARM_ALL = "armAll";
  public static final String KF_ARM_ALL_KEY = "kfArmAll";

  public static final String KF = "kf";
  /**
   * KF_TAG holds the same string as KF.
   */
  public static final String KF_TAG = KF;

  public static final String HH = "hh";

}
