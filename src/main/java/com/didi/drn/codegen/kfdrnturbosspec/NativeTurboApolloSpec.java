/*
 * Abstract React Native module spec registered under NAME, with one asynchronous method and one
 * synchronous method for a subclass to implement.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTurboApolloSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "KFDRNTurboApollo";

  public NativeTurboApolloSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * The result returns through a Callback, and React Native allows native code to invoke one only
   * once.
   */
  @ReactMethod
  public abstract void registerCacheLoadedListener(Callback callback);

  /**
   * isBlockingSynchronousMethod makes JavaScript wait for the returned map, so slow work here
   * stalls the JavaScript thread.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getToggleSync(ReadableMap map);
}
