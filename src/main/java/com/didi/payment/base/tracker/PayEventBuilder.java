/*
 * Collects parameters for one event id and reports them through OmegaSDK.trackEvent when track()
 * runs. Setters return the builder for chaining, and the protected constructor leaves creation to
 * PayTracker.createBuilder.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import com.didi.payment.base.log.PayLog;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class PayEventBuilder {

    private String eventId;
    private Map<String, Object> params;

    protected PayEventBuilder(String eventId) {
        params = new HashMap<String, Object>();
        this.eventId = eventId;
    }

    public PayEventBuilder setPmn(String pmn) {
        return put("pmn", pmn);
    }

    public PayEventBuilder setSe(String se) {
        return put("se", se);
    }

    public PayEventBuilder put(String key, Object value) {
        // Null keys or values are ignored, so put with null never clears an earlier value.
        if (key == null || value == null) {
            return this;
        }
        params.put(key, value);
        return this;
    }

    public PayEventBuilder putFlag(String key, boolean flag) {
        // Stored as Integer 1 or 0, e.g. putFlag("x", true) gives x=1.
        params.put(key, flag ? 1 : 0);
        return this;
    }

    public PayEventBuilder putAll(Map<String, Object> params) {
        if (params != null) {
            // Unlike put, null values in the given map are copied as they are.
            this.params.putAll(params);
        }
        return this;
    }

    public void track() {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // A missing SDK initialisation is only logged; the event is still sent.
        if (!OmegaConfig.IS_INIT) {
            PayLog.i("PayBase", "PayTracker", "Omega not init.");
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
