package com.didi.sdk.business.api.push;

/**
 * 注册到推送服务的回调。
 */
public interface PushCallback {
}
