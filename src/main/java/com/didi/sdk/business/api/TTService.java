package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐条播放语音消息（16 kHz、16 位单声道 PCM）：等待中优先级最高的任务先播。
 * 宿主没有扬声器：任务持续其声音应有的时长，以主线程时钟计时。
 */
public final class TTService {

    private static final int BYTES_PER_MS = 32;

    private static final TTService INSTANCE = new TTService();

    public static TTService getInstance() {
        return INSTANCE;
    }

    private static final class Task {
        final int id;
        final byte[] data;
        final int priority;
        final TTServiceProvider.Listener listener;

        Task(int id, byte[] data, int priority, TTServiceProvider.Listener listener) {
            this.id = id;
            this.data = data;
            this.priority = priority;
            this.listener = listener;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Task> waiting = new ArrayList<>();
    private Task playing;
    private int nextId = 1;

    private TTService() {
    }

    /** 将语音消息加入队列；返回任务 id。 */
    public synchronized int playTts(byte[] voiceData, @TTServiceProvider.Priority int priority, TTServiceProvider.Listener listener,
                                    String msgId, String extInfo) {
        Task task = new Task(nextId++, voiceData == null ? new byte[0] : voiceData, priority, listener);
        int at = 0;
        while (at < waiting.size() && waiting.get(at).priority >= priority) {
            at++;
        }
        waiting.add(at, task);
        if (playing == null) {
            playNext();
        }
        return task.id;
    }

    /** 停止正在播放的任务（下一条随即开始）或移除等待中的任务。 */
    public synchronized void cancelTask(int taskId) {
        if (playing != null && playing.id == taskId) {
            end(playing);
            return;
        }
        for (int i = 0; i < waiting.size(); i++) {
            if (waiting.get(i).id == taskId) {
                waiting.remove(i);
                return;
            }
        }
    }

    private void playNext() {
        if (waiting.isEmpty()) {
            playing = null;
            return;
        }
        Task task = waiting.remove(0);
        playing = task;
        if (task.listener != null) {
            task.listener.onTtsStart(task.id);
        }
        handler.postDelayed(() -> {
            synchronized (TTService.this) {
                if (playing == task) {
                    end(task);
                }
            }
        }, task.data.length / BYTES_PER_MS);
    }

    private void end(Task task) {
        if (task.listener != null) {
            task.listener.onTtsEnd(task.id);
        }
        playNext();
    }
}
