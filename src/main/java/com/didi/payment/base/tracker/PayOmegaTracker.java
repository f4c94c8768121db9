/*
 * PayTracker implementation that sends events through PayEventBuilder to OmegaSDK and creates
 * PayEvent objects directly.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import java.util.Map;

class PayOmegaTracker implements PayTracker {

    private static final String TAG = "PayOmegaTracker";

    @Override
    public void trackEvent(String eventId, Map<String, Object> params) {
        // An empty id or a null params map sends nothing, rather than an event without parameters.
        if (!TextUtils.isEmpty(eventId) && params != null) {
            createBuilder(eventId).putAll(params).track();
        }
    }

    @Override
    public PayEvent createEvent(String category, String type, String label) {
        return new PayEvent(category, type, label);
    }

    @Override
    public PayEventBuilder createBuilder(String id) {
        return new PayEventBuilder(id);
    }
}
