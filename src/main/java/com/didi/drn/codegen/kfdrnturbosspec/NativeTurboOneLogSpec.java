/*
 * Abstract React Native module spec with one string-taking method, registered under NAME, which
 * differs from the class name.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTurboOneLogSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "KFDRNTurboLog";

  public NativeTurboOneLogSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * Returns void with neither Promise nor Callback, so JavaScript gets nothing back from this
   * call.
   */
  @ReactMethod
  public abstract void logInfo(String info);
}
