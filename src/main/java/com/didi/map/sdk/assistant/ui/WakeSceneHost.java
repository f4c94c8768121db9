package com.didi.map.sdk.assistant.ui;

public interface WakeSceneHost {
    long getRemainTime();
}
