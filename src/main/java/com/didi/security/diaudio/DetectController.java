package com.didi.security.diaudio;

/**
 * Owns an audio detection task: its recorder, feature switch and listener.
 */
class DetectController {

    interface Recorder {
        void start();

        void mark(String tag);
    }

    interface DetectListener {
        void onDetectComplete();
    }

    final Recorder recorder;
    final DetectListener detectListener;
    final boolean featureEnabled;
    long startTime;

    DetectController(Recorder recorder, DetectListener detectListener, boolean featureEnabled) {
        this.recorder = recorder;
        this.detectListener = detectListener;
        this.featureEnabled = featureEnabled;
    }
}
