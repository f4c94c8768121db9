/*
 * Compile-time build constants for the audio recorder package: release build, debug off, with the
 * same channel and tag strings as the api package.
 */
package com.didi.sdk.foundation.core.audiorecorder;

public final class AudioRecorderBuildConfig {
  public static final String packageName = "com.didi.sdk.foundation.core.audiorecorder";
  public static final boolean debug = false;
  public static final String kfTag = "kf";
  public static final String kfArmAllTag = "kfArmAll";
  public static final String armAllTag = "armAll";
  public static final String hhTag = "hh";
  public static final String kfChannel = "kf";
  public static final String buildType = "release";
}
