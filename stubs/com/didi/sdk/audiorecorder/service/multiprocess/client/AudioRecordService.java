// Stand-in for the DiDi audio-recorder SDK's mixing service client (a device): it keeps the PCM frames a caller writes while it is started.
package com.didi.sdk.audiorecorder.service.multiprocess.client;

import java.io.ByteArrayOutputStream;

public final class AudioRecordService {

    public static final AudioRecordService instance = new AudioRecordService();

    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private boolean initialized;
    private boolean writing;

    private AudioRecordService() {
    }

    public synchronized void init() {
        initialized = true;
    }

    /** Frames written after init; a write after stop starts a new stretch. */
    public synchronized void writeData(byte[] bytes, int offset, int len) {
        if (!initialized) {
            return;
        }
        writing = true;
        data.write(bytes, offset, len);
    }

    public synchronized void stop() {
        writing = false;
    }

    public synchronized void release() {
        initialized = false;
        writing = false;
        data.reset();
    }

    public synchronized boolean isWriting() {
        return writing;
    }

    public synchronized byte[] getWrittenData() {
        return data.toByteArray();
    }
}
