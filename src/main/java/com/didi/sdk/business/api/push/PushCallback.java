package com.didi.sdk.business.api.push;

/**
 * Callback registered with the push service.
 */
public interface PushCallback {
}
