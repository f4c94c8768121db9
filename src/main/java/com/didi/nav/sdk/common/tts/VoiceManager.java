package com.didi.nav.sdk.common.tts;

import android.speech.tts.TextToSpeech;

import com.didi.nav.sdk.common.model.VoiceMessage;
import com.didi.nav.sdk.common.voice.VoiceCallback;
import com.didi.sdk.tools.utils.ktx.AppContextKt;

/** Holds the voice player; by default it speaks through the system's text-to-speech. */
public class VoiceManager {
    private static final VoiceManager INSTANCE = new VoiceManager();

    private VoicePlayer player;

    public static VoiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized VoicePlayer getPlayer() {
        if (player == null) {
            player = new TtsPlayer();
        }
        return player;
    }

    public synchronized void setPlayer(VoicePlayer player) {
        this.player = player;
    }

    private static class TtsPlayer implements VoicePlayer {
        private TextToSpeech tts;

        @Override
        public void play(VoiceMessage message, VoiceCallback callback) {
            speak(message, callback, TextToSpeech.QUEUE_ADD);
        }

        @Override
        public void playNavi(VoiceMessage message, VoiceCallback callback) {
            speak(message, callback, TextToSpeech.QUEUE_FLUSH);
        }

        private void speak(VoiceMessage message, VoiceCallback callback, int queueMode) {
            if (tts == null) {
                tts = new TextToSpeech(AppContextKt.getAppContext(), status -> {
                    if (status == TextToSpeech.SUCCESS) {
                        tts.speak(message.text, queueMode, null, String.valueOf(message.hashCode()));
                    }
                });
            } else {
                tts.speak(message.text, queueMode, null, String.valueOf(message.hashCode()));
            }
            if (callback != null) {
                callback.onDone();
            }
        }
    }
}
