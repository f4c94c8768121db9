// Stand-in for React Native (com.facebook.react): a plain host engine without a JS runtime, only the members the DRN code calls.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    private final CatalystInstance catalystInstance = new CatalystInstance();

    public ReactContext(Context base) {
        super(base);
    }

    public CatalystInstance getCatalystInstance() {
        return catalystInstance;
    }
}
