package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Audio playback: the priority of a voice to play.
 */
public final class AudioApi {

    private AudioApi() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
    }
}
