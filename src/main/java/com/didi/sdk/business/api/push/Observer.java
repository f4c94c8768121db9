package com.didi.sdk.business.api.push;

/**
 * Observes the push messages of one kind; the push service hands each message to the observers of its type.
 */
public interface Observer<T> {
}
