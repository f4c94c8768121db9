package com.didi.nav.sdk.common.model;

public interface StatusHandler {
}
