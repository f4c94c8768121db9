/*
 * Base for bridge handlers that pass events to at most one listener; dispatch drops events
 * silently until setNext supplies one.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.webview.BridgeMessage;

public abstract class ChainedBridgeHandler implements BridgeHandler {

    private BridgeMessageListener next;
    public void setNext(final BridgeMessageListener next) {
        this.next = next;
    }

    public final void dispatch(final BridgeMessage event) {
        if (null != next) {
            next.accept(event);
        }
    }
}
