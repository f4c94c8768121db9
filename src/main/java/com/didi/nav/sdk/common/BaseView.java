package com.didi.nav.sdk.common;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
