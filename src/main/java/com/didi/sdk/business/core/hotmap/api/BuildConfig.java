package com.didi.sdk.business.core.hotmap.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.business.core.hotmap.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kf";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String PROJECT = "hh";
  public static final String FLAVOR_KF = "kf";
  public static final String FLAVOR_ARM_ALL = "kfArmAll";
  public static final String FLAVOR_ARM = "armAll";
}
