package com.didi.nav.sdk.driver;

public interface BaseView<T> {
    com.didi.nav.sdk.core.NavController getNavController();
}
