/*
 * Receives bridge messages that a chained handler dispatches onward.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.webview.BridgeMessage;

public interface BridgeMessageListener {
    void accept(BridgeMessage event);
}
