// Stand-in for the DiDi audio-recorder SDK's recorder context: what the app tells the SDK (found through META-INF/services).
package com.didi.sdk.audiorecorder;

import android.content.Context;

import com.didi.sdk.audiorecorder.net.AudioUploader;

public interface AudioRecordContext {

    boolean isDebuggable();

    Context getContext();

    String getRecordDirPath();

    int getSampleRate();

    int getBitRate();

    long getMaxFileSize();

    String getAudioFormat();

    int getTimeZoneOffset();

    String getSceneName();

    String getRecordSource();

    String getBizName();

    String getBizType();

    String getBizSource();

    String getBizExtra();

    Logger getLogger();

    String getUploadUrl();

    AudioUploader getUploader();

    boolean isMixRecordEnabled();

    String getRecordScene();

    String getMixRecordTag();

    boolean isIndependentRecord();

    int getRecordMode();

    interface Logger {
        void info(String msg);

        void error(String message, Throwable t);
    }
}
