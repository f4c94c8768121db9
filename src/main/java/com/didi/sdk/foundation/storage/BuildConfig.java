package com.didi.sdk.foundation.storage;

public final class BuildConfig {
  public static final String KF_NAME = "kf";

  public static final String HH_TAG = "hh";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0";

  public static final int VERSION_CODE = 1;

  public static final boolean debug = false;

  public static final String ARM_ALL = "armAll";

  public static final String KF_SERVICE = "kf";

  public static final String fullFlavor = "kfArmAll";

  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.storage";
}
