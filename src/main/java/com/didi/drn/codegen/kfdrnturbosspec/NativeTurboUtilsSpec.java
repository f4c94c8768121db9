/*
 * Abstract React Native module spec whose three methods take no arguments and are all synchronous.
 * Each returns a map straight to JavaScript.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTurboUtilsSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "KFDRNTurboUtils";

  public NativeTurboUtilsSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * With no parameters, each call's map comes only from the subclass and its context.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getSystemInfo();

  /**
   * getStartPosition and getEndPosition share this shape and, like getSystemInfo, block JavaScript
   * until they return.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getStartPosition();

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getEndPosition();
}
