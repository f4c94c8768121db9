package com.didi.nav.sdk.common;

public interface BaseView<T> {
}
