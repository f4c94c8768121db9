// Stands in for the OneSDK audio monitor (com.didi.security.onesdk.OneSdkAudioMonitor): whether the OneSDK records, and who waits for it to finish.
package com.didi.security.onesdk;

import com.didi.safety.onesdk.AudioFinishListener;

import java.util.ArrayList;
import java.util.List;

public final class OneSdkAudioMonitor {

    private static boolean recording;
    private static final List<AudioFinishListener> listeners = new ArrayList<>();

    private OneSdkAudioMonitor() {
    }

    public static synchronized boolean isAudioRecording() {
        return recording;
    }

    /** Told once, when the OneSDK's current recording finishes. */
    public static synchronized void addAudioFinishListener(AudioFinishListener listener) {
        listeners.add(listener);
    }

    /** The OneSDK's recorder starts. */
    public static synchronized void onAudioStart() {
        recording = true;
    }

    /** The OneSDK's recorder stops: each waiting listener is told once. */
    public static void onAudioFinish() {
        List<AudioFinishListener> waiting;
        synchronized (OneSdkAudioMonitor.class) {
            recording = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (AudioFinishListener l : waiting) {
            l.onAudioFinish();
        }
    }
}
