package com.didi.sdk.business.api.dmc;

/**
 * 指明 DMC 消息体的类型：由实现类确定 {@code T}。
 */
public interface TypeRef<T> {
}
