// Stands in for the OneSDK's audio-finish callback (com.didi.safety.onesdk.AudioFinishListener): told once the OneSDK stops recording.
package com.didi.safety.onesdk;

public interface AudioFinishListener {
    void onAudioFinish();
}
