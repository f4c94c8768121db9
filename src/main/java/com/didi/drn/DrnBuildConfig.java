/*
 * Static build constants for this library: a release build with DEBUG off and a fixed version
 * name.
 */
package com.didi.drn;

public final class DrnBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.drn";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "0.7403.303";
}
