/*
 * Reports events by id with parameters, or creates PayEvent and PayEventBuilder objects.
 */
package com.didi.payment.base.tracker;

import java.util.Map;

public interface PayTracker {
    void trackEvent(String id, Map<String, Object> params);

    PayEvent createEvent(String category, String type, String label);

    PayEventBuilder createBuilder(String id);
}
