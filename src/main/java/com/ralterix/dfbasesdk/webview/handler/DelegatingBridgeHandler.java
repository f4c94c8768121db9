/*
 * Chained handler forwarding handle and onFinish to a delegate that starts as a no-op handler, so
 * handle reports nothing consumed.
 */
package com.ralterix.dfbasesdk.webview.handler;

import org.json.JSONObject;

public class DelegatingBridgeHandler extends ChainedBridgeHandler {

    private BridgeHandler delegate = new NoOpHandler();

    @Override
    public boolean handle(final String script, final JSONObject jsonObject) {
        return delegate.handle(script, jsonObject);
    }

    @Override
    public void onFinish() {
        delegate.onFinish();
    }

}
