package com.didi.sdk.business.api.dmc;

/**
 * Names the type of a DMC message body: the class that implements it fixes {@code T}.
 */
public interface TypeRef<T> {
}
