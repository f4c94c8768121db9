package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * 异常上报：交给 Omega 埋点（{@link OmegaTracker}）记录。
 */
public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    private ErrorReporter() {
    }

    public void report(String type, Throwable throwable) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("error", String.valueOf(throwable));
        OmegaTracker.getInstance().track(Omega.EVENT_ERROR, params);
    }
}
