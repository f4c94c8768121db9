/*
 * Compile-time constants for the draw module: a release build with both the debug flag and the
 * logging flag off.
 */
package com.didi.map.element.draw;

public final class DrawBuildConfig {

  public static final String APPLICATION_ID = "com.didi.map.element.draw";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final boolean ENABLE_LOG = false;

  public static final String POI_SERVICE_URL = "https://poi.map.example/poiservice";
}
