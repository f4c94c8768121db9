// Stand-in for the DiDi audio-recorder SDK's record result: one recorded file and its order.
package com.didi.sdk.audiorecorder.model;

public class RecordResult {
    public String filePath;
    public String fileName;
    public long duration;
    public long fileSize;
    public long startTime;
    public long endTime;
    public String orderId;

    @Override
    public String toString() {
        return "RecordResult{" + fileName + ", " + duration + "ms, order " + orderId + "}";
    }
}
