/*
 * Abstract React Native module spec mixing two Promise-based asynchronous methods with one
 * synchronous method that returns a map directly.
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

public abstract class NativeTurboPermissionSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "KFDRNTurboPermission";

  public NativeTurboPermissionSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * The Promise is the only way back to JavaScript, and one neither resolved nor rejected leaves
   * the caller waiting.
   */
  @ReactMethod
  public abstract void requestAuth(ReadableMap map, Promise promise);

  /**
   * Takes no input and answers only through the Promise.
   */
  @ReactMethod
  public abstract void getNotificationAuthStatusAsync(Promise promise);

  /**
   * Blocks the JavaScript thread until the returned map is built.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getAuthStatusSync(ReadableMap readableMap);
}
