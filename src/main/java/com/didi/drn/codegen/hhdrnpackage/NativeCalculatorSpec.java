/*
 * Abstract React Native module spec exposing one asynchronous add to JavaScript, with the
 * arithmetic left to a subclass.
 */
package com.didi.drn.codegen.hhdrnpackage;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeCalculatorSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this, and React Native registers the module under it.
   */
  public static final String NAME = "DRNCalculator";

  public NativeCalculatorSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * Returns void, so the sum can reach JavaScript only through the Promise.
   */
  @ReactMethod
  public abstract void add(double a, double b, Promise promise);
}
