package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * The toggle service's listener type: told when a toggle changes.
 */
public interface ToggleServiceProvider {

    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }
}
