/*
 * Holds compile-time constants for the push API package: two code strings, a shared alias value,
 * the package name, build-variant labels and a debug flag fixed to false.
 */
package com.didi.sdk.foundation.push.api;

public final class ApiConfig {
  public static final String HH_CODE = "hh";
  public static final String KF_CODE = "kf";
  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.push.api";
  public static final String ARM_ALL = "armAll";
  public static final String KF_ARM_ALL = "kfArmAll";
  public static final String KF_ALIAS = "kf";
  public static final String RELEASE = "release";
  /**
   * Being a constant false, any branch guarded by DEBUG can be dropped by the Java compiler.
   */
  public static final boolean DEBUG = false;
}
