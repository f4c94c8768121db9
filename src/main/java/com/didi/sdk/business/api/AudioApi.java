package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 音频播放：待播语音的优先级。
 */
public final class AudioApi {

    private AudioApi() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
    }
}
