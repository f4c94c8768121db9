/*
 * Holds fixed constants describing a release, non-debug build with an empty flavor and version
 * name.
 */
package sdk.didi.com.b_codec;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class CodecBuildConfig {
  /**
   * Java inlines static final constants like these into the code that reads them.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sdk.didi.com.b_codec";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
