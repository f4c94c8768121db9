// Stand-in for React Native (com.facebook.react): a plain host engine without a JS runtime, only the members the DRN code calls.
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
}
