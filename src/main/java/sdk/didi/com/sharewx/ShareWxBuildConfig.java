package sdk.didi.com.sharewx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ShareWxBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sdk.didi.com.sharewx";
  public static final String BUILD_TYPE = "release";
}
