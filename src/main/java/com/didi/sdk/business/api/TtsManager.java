package com.didi.sdk.business.api;

import android.speech.tts.TextToSpeech;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Speaks texts through the device's text-to-speech engine; each text gets a task id that cancels it.
 */
public final class TtsManager {

    private static final TtsManager INSTANCE = new TtsManager();

    private final AtomicInteger nextId = new AtomicInteger(1);
    private TextToSpeech tts;
    private volatile int speakingId = -1;

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    private TtsManager() {
    }

    /** Queues the text; the higher the priority, the sooner: from priority 3 on it interrupts what is spoken. */
    public synchronized int speak(String text, int priority) {
        if (tts == null) {
            tts = new TextToSpeech(AppContextKt.getAppContext(), status -> { });
        }
        int id = nextId.getAndIncrement();
        tts.speak(text, priority >= 3 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, String.valueOf(id));
        speakingId = id;
        return id;
    }

    /** Stops the text of that task when it is the one last queued. */
    public synchronized void cancel(int id) {
        if (tts != null && id == speakingId) {
            tts.stop();
            speakingId = -1;
        }
    }
}
