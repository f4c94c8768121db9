/*
 * Abstract React Native module spec exposing storage operations in two forms: four Promise-based
 * asynchronous methods and five synchronous ones returning a map. Get, set, remove and clear each
 * appear in both forms. createStorageSync has no asynchronous counterpart.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTurboStorageSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "KFDRNTurboStorage";

  public NativeTurboStorageSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * Asynchronous forms answer only through the Promise and leave the JavaScript thread free
   * meanwhile.
   */
  @ReactMethod
  public abstract void getStorage(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void setStorage(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void removeStorage(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void clearStorage(ReadableMap params, Promise promise);

  /**
   * Synchronous forms block the JavaScript thread until the returned map is built, so slow storage
   * work here delays script execution.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap createStorageSync(ReadableMap params);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getStorageSync(ReadableMap params);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap setStorageSync(ReadableMap params);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap removeStorageSync(ReadableMap params);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap clearStorageSync(ReadableMap params);
}
