package com.ralterix.dfbasesdk.webview.hundredseventythreegnlprck;

import com.ralterix.dfbasesdk.webview.BridgeMessage;

public interface BridgeMessageListener {
    void accept(BridgeMessage event);
}
