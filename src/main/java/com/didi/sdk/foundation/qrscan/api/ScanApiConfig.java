/*
 * Compile-time constants for the QR-scan API package, holding the same values as the push
 * package's constants, with its own package name.
 */
package com.didi.sdk.foundation.qrscan.api;

public final class ScanApiConfig {
  public static final String KF_CODE = "kf";
  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.qrscan.api";
  public static final String ARM_ALL = "armAll";
  public static final String KF_ARM_ALL = "kfArmAll";
  public static final String KF_ALIAS = "kf";
  public static final String RELEASE = "release";
  public static final boolean DEBUG = false;
  public static final String HH_CODE = "hh";
}
