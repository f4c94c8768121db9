/*
 * Release build constants for this codegen package, with DEBUG set to false.
 */
package com.didi.drn.codegen.hhdrnpackage;

public final class CodegenHhdrnBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.drn.codegen.hhdrnpackage";
  public static final String BUILD_TYPE = "release";
}
