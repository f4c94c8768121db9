package com.didi.sdk.business.api;

import android.speech.tts.TextToSpeech;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通过设备的 TTS 引擎朗读文本；每条文本分配一个可用于取消的任务 id。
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

    /** 将文本加入队列；优先级越高越先播，优先级 3 及以上会打断正在朗读的内容。 */
    public synchronized int speak(String text, int priority) {
        if (tts == null) {
            tts = new TextToSpeech(AppContextKt.getAppContext(), status -> { });
        }
        int id = nextId.getAndIncrement();
        tts.speak(text, priority >= 3 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, String.valueOf(id));
        speakingId = id;
        return id;
    }

    /** 仅当该任务的文本是最后加入队列的一条时停止它。 */
    public synchronized void cancel(int id) {
        if (tts != null && id == speakingId) {
            tts.stop();
            speakingId = -1;
        }
    }
}
