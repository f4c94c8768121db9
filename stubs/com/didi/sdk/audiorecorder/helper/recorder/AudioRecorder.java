// Stand-in for the DiDi audio-recorder SDK's recorder: the listeners it tells of state changes, errors and duration ticks.
package com.didi.sdk.audiorecorder.helper.recorder;

public interface AudioRecorder {

    interface RecordListener {
        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    interface OnErrorListener {
        void onError(int errCode);
    }

    interface DurationChangedListener {
        void onTimeTick(int duration);
    }
}
