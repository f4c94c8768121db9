package com.didi.sdk.foundation.net;

import com.didi.sdk.business.api.ApiLogger;

/**
 * The answer to an ad impression report: nothing waits on it, a failure is logged.
 */
public class AdTrackCallback implements NetRequestCallback<String> {

    @Override
    public void onReceiveResponse(String requestId, String response) {
    }

    @Override
    public void onReceiveError(String requestId, BaseNetResponse errorInfo) {
        ApiLogger.getInstance().info("AdTrack", "report failed " + requestId + ": " + errorInfo.getErrmsg());
    }
}
