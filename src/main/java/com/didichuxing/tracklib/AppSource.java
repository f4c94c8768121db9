package com.didichuxing.tracklib;

/** 承载 tracker 的宿主 App。 */
public enum AppSource {
    DIDI_DRIVER, DIDI_DESIGNATED_DRIVER
}
