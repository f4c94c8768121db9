/*
 * Sends analytics events to the Omega SDK, adding business id, order id, order status, car level
 * and source from the pay parameters held by PayParamsHolder when those are set; with none held,
 * the caller's map goes through unchanged, possibly null.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付埋点工具
 */
public class PayTracker {

    public static void trackEvent(String key) {
        trackEvent(key, null);
    }

    /**
     * 埋点
     *
     * @param key 埋点key
     * @param map 参数map
     */
    public static void trackEvent(String key, Map<String, Object> map) {
        // 公共参数
        UniversalPayParams mParams = PayParamsHolder.INSTANCE.getParams();
        if (mParams != null) {
            if (map == null) {
                // A caller-supplied map is modified in place; a new map is created only so the
                // common fields have a place to go.
                map = new HashMap<>();
            }
            map.put(PayKeys.ParamKeys.businessId, mParams.bid);
            map.put(PayKeys.ParamKeys.orderId, mParams.oid);
            map.put(PayKeys.ParamKeys.orderStatus, mParams.orderStatus);

            map.put(PayKeys.ParamKeys.carLevel, mParams.carLevel);
            // Prepay orders always report 1 here.
            map.put(PayKeys.ParamKeys.source, mParams.isPrepay ? 1 : mParams.source);
        }
        OmegaSDK.trackEvent(key, map);
    }
}
