// Stand-in for the DiDi audio-recorder SDK's manager (a recording device): it records the PCM frames a caller
// gives it into a file of the context's record dir, tells its listeners of state, duration and errors, and on
// slice or stop hands the file to the context's uploader.
package com.didi.sdk.audiorecorder;

import com.didi.sdk.audiorecorder.helper.AudioUploader;
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder;
import com.didi.sdk.audiorecorder.model.RecordResult;
import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didichuxing.foundation.spi.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class AudioRecordManager {

    public static final int ERROR_NO_CONTEXT = 1;
    public static final int ERROR_IO = 2;

    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private AudioRecorder.RecordListener recordListener;
    private AudioRecorder.OnErrorListener errorListener;
    private AudioRecorder.DurationChangedListener durationListener;
    private AudioUploader.UploadListener uploadListener;

    private boolean recording;
    private String orderId;
    private FileOutputStream out;
    private File file;
    private long startTime;
    private long pcmBytes;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public void setRecordListener(AudioRecorder.RecordListener l) {
        recordListener = l;
    }

    public void setOnErrorListener(AudioRecorder.OnErrorListener l) {
        errorListener = l;
    }

    public void setDurationChangedListener(AudioRecorder.DurationChangedListener l) {
        durationListener = l;
    }

    public void setUploadListener(AudioUploader.UploadListener l) {
        uploadListener = l;
    }

    private final java.util.List<com.didi.sdk.audiorecorder.helper.recorder.Supporter.Pcm16kConsumer> pcm16kConsumers =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Whether the recorder is set up (a record context is registered), so frames can be had. */
    public boolean isAvailable() {
        return context() != null;
    }

    /** The consumer is handed every frame the microphone writes, until it is removed. */
    public void addPcm16kConsumer(com.didi.sdk.audiorecorder.helper.recorder.Supporter.Pcm16kConsumer consumer) {
        pcm16kConsumers.add(consumer);
    }

    public void removePcm16kConsumer(com.didi.sdk.audiorecorder.helper.recorder.Supporter.Pcm16kConsumer consumer) {
        pcm16kConsumers.remove(consumer);
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    private AudioRecordContext context() {
        return ServiceLocator.getService(AudioRecordContext.class).get();
    }

    public synchronized void startRecord(String orderId) {
        if (recording) {
            return;
        }
        AudioRecordContext ctx = context();
        if (ctx == null) {
            if (errorListener != null) errorListener.onError(ERROR_NO_CONTEXT);
            return;
        }
        boolean resume = out != null;
        this.orderId = orderId;
        try {
            if (out == null) {
                openFile(ctx);
            }
        } catch (IOException e) {
            if (errorListener != null) errorListener.onError(ERROR_IO);
            return;
        }
        recording = true;
        if (recordListener != null) {
            if (resume) recordListener.onResume(); else recordListener.onStart();
        }
    }

    private void openFile(AudioRecordContext ctx) throws IOException {
        File dir = new File(ctx.getRecordDirPath());
        dir.mkdirs();
        startTime = System.currentTimeMillis();
        file = new File(dir, startTime + "." + ctx.getAudioFormat());
        out = new FileOutputStream(file);
        pcmBytes = 0;
    }

    /** The device's microphone: PCM frames (16 bit mono) recorded while recording. */
    public synchronized void writeFrames(byte[] pcm) {
        for (com.didi.sdk.audiorecorder.helper.recorder.Supporter.Pcm16kConsumer c : pcm16kConsumers) {
            c.onPcm16kFeed(pcm, pcm.length);
        }
        if (!recording) {
            return;
        }
        try {
            out.write(pcm);
            pcmBytes += pcm.length;
            if (durationListener != null) durationListener.onTimeTick((int) (durationMs() / 1000));
        } catch (IOException e) {
            if (errorListener != null) errorListener.onError(ERROR_IO);
        }
    }

    private long durationMs() {
        AudioRecordContext ctx = context();
        int rate = ctx == null || ctx.getSampleRate() <= 0 ? 16000 : ctx.getSampleRate();
        return pcmBytes * 1000 / (2L * rate);
    }

    public synchronized void pauseRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        if (recordListener != null) recordListener.onPause();
    }

    public synchronized void stopRecord() {
        boolean wasOpen = out != null;
        recording = false;
        if (wasOpen) {
            closeAndUpload();
        }
        if (recordListener != null) recordListener.onStop();
    }

    /** Ends the current file, uploads it and goes on recording into a new one. */
    public synchronized void sliceAudioFile() {
        if (out == null) {
            return;
        }
        closeAndUpload();
        if (recording) {
            try {
                openFile(context());
            } catch (IOException e) {
                recording = false;
                if (errorListener != null) errorListener.onError(ERROR_IO);
            }
        }
    }

    public void resumeUploadTasks() {
    }

    private void closeAndUpload() {
        final RecordResult result = new RecordResult();
        result.filePath = file.getAbsolutePath();
        result.fileName = file.getName();
        result.duration = durationMs();
        result.fileSize = file.length();
        result.startTime = startTime;
        result.endTime = System.currentTimeMillis();
        result.orderId = orderId;
        try {
            out.close();
        } catch (IOException ignored) {
        }
        out = null;
        result.fileSize = file.length();
        final AudioRecordContext ctx = context();
        Map<String, Object> params = new HashMap<>();
        params.put("file", result.filePath);
        params.put("order_id", orderId);
        params.put("duration", result.duration);
        params.put("biz_extra", ctx.getBizExtra());
        ctx.getUploader().upload(ctx.getUploadUrl(), params, new com.didi.sdk.audiorecorder.net.AudioUploader.Callback() {
            @Override
            public void onComplete(UploadResponse response) {
                if (uploadListener == null) return;
                if (response.errno == 0) {
                    uploadListener.onSuccess(result);
                } else {
                    uploadListener.onFail(result, response.errno, null);
                }
            }

            @Override
            public void onError() {
                if (uploadListener != null) uploadListener.onFail(result, -1, null);
            }
        });
    }
}
