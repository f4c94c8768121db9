package com.pelnoVio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelnoVio";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLED = false;
  // Fields from default config.
}
