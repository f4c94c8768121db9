package com.didi.sdk.business.api.push;

/**
 * 观察某一类推送消息；推送服务将每条消息交给对应类型的观察者。
 */
public interface Observer<T> {
}
