/*
 * Compile-time build constants for the apollo api package: release build, debug off, version 1.0
 * with code 1, plus channel and tag strings.
 */
package com.didi.sdk.foundation.apollo.api;

public final class ApiBuildConfig {
  public static final String packageName = "com.didi.sdk.foundation.apollo.api";
  public static final boolean debug = false;
  public static final String kfTag = "kf";
  public static final String kfArmAllTag = "kfArmAll";
  public static final String armAllTag = "armAll";
  public static final String hhTag = "hh";
  public static final String kfChannel = "kf";
  public static final String version = "1.0";
  public static final String buildType = "release";
  public static final int versionCode = 1;
}
