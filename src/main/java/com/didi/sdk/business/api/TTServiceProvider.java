package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Types of the TTS (voice message) playing service {@link TTService}.
 */
public interface TTServiceProvider {

    int PRIORITY_LOW = 0;
    int PRIORITY_NORMAL = 1;
    int PRIORITY_HIGH = 2;

    /** A task of a higher priority plays before the waiting tasks of a lower one. */
    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    /** Told when a task starts playing and when it ends (played through or cancelled). */
    interface Listener {
        void onTtsStart(int taskId);

        void onTtsEnd(int taskId);
    }
}
