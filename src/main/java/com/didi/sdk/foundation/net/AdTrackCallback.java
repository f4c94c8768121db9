package com.didi.sdk.foundation.net;

import com.didi.sdk.business.api.ApiLogger;

/**
 * 广告曝光上报的回调：无人等待结果，失败时只打日志。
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
