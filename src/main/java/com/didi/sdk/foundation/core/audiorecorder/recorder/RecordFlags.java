package com.didi.sdk.foundation.core.audiorecorder.recorder;

/**
 * 录音控制flags：是否允许录音、登录、行程中、录音中
 */
public class RecordFlags extends RecorderFlags {

    public void enableRecording() {
        setFlagBit4();
    }

    public void disableRecording() {
        clearFlagBit4();
    }

    public boolean isRecordingEnabled() {
        return isFlagBit4();
    }

    public void setLoginFlag() {
        setFlagBit8();
    }

    public void clearLoginFlag() {
        clearFlagBit8();
    }

    public boolean isLogin() {
        return isFlagBit8();
    }

    public void setTravelFlag() {
        setFlagBit16();
    }

    public void clearTravelFlag() {
        clearFlagBit16();
    }

    public boolean isInTravel() {
        return isFlagBit16();
    }

    public void setRecordingFlag() {
        setFlagBit32();
    }

    public void clearRecordingFlag() {
        clearFlagBit32();
    }

    public boolean isRecording() {
        return isFlagBit32();
    }
}
