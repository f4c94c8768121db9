package com.didichuxing.tracklib;

/** The app that hosts the tracker. */
public enum AppSource {
    DIDI_DRIVER, DIDI_DESIGNATED_DRIVER
}
