package com.didi.nav.sdk.core;

public interface NavController {
}
