package com.didi.nav.sdk.common.utils;

public class EventUtils {
    public interface Listener {
    }
}
