package com.didi.payment.sign.sdk.open.callback;

/**
 * 签约回调
 */
public interface StatusCallback {
    /**
     * 签约结果回调
     *
     * @param channelId 支付渠道
     * @param result    状态码
     * @param desc      描述
     */
    void onResult(int channelId, String result, String desc);
}
