// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): a dialog button action.
package com.didi.safety.onesdk.ui.listener;

public interface ActionListener {
    void onAction();
}
