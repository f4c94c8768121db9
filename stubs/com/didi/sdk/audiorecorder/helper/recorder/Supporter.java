// Stand-in for the DiDi audio-recorder SDK's frame supporter interfaces: who takes the 16 kHz PCM frames the recorder hears.
package com.didi.sdk.audiorecorder.helper.recorder;

public interface Supporter {

    interface Pcm16kConsumer {
        void onPcm16kFeed(byte[] bytes, int length);

        void setPcm16kProvider(Pcm16kProvider provider);
    }

    interface Pcm16kProvider {
    }
}
