package com.didi.sdk.business.api;

import android.speech.tts.TextToSpeech;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通过设备的 TTS 引擎朗读文本；每条文本分配一个可用于取消的任务 id。
 */
public final class TtsManager {

    private static final TtsManager INSTANCE = new TtsManager();

    private final AtomicInteger nextId = new AtomicInteger(1);
    private TextToSpeech tts;
    private volatile int speakingId = -1;
    private Map<Integer, Runnable> pending = new LinkedHashMap<>();

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    private TtsManager() {
    }

    /** 将文本加入队列；优先级越高越先播，优先级 3 及以上会打断正在朗读的内容。 */
    public synchronized int speak(String text, int priority) {
        if (tts == null) {
            tts = new TextToSpeech(AppContextKt.getAppContext(), status -> onInit(status));
        }
        final int id = nextId.getAndIncrement();
        final int mode = priority >= 3 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD;
        Runnable task = () -> tts.speak(text, mode, null, String.valueOf(id));
        if (pending != null) {
            pending.put(id, task);
        } else {
            task.run();
        }
        speakingId = id;
        return id;
    }

    private synchronized void onInit(int status) {
        Map<Integer, Runnable> queued = pending;
        pending = null;
        if (status == TextToSpeech.SUCCESS && queued != null) {
            for (Runnable r : queued.values()) {
                r.run();
            }
        }
    }

    /** 仅当该任务的文本是最后加入队列的一条时停止它。 */
    public synchronized void cancel(int id) {
        if (tts != null && id == speakingId) {
            if (pending != null) {
                pending.remove(id);
            }
            tts.stop();
            speakingId = -1;
        }
    }
}
