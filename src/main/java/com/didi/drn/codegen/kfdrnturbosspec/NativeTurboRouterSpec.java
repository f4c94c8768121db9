/*
 * Abstract React Native module spec with three asynchronous methods. Each answers JavaScript only
 * through its Promise, so every implementation path has to resolve or reject it.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTurboRouterSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "KFDRNTurboRouter";

  public NativeTurboRouterSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * push and pop share one shape, a parameter map plus a Promise.
   */
  @ReactMethod
  public abstract void push(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void pop(ReadableMap params, Promise promise);

  /**
   * Takes no parameters, only the Promise.
   */
  @ReactMethod
  public abstract void openSystemSettingPage(Promise promise);
}
