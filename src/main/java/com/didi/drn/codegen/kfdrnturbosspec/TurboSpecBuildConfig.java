/*
 * Release build constants for this codegen package, with DEBUG switched off.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

public final class TurboSpecBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.drn.codegen.kfdrnturbosspec";
  public static final String BUILD_TYPE = "release";
}
