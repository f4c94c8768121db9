// Stand-in for the DiDi audio-recorder SDK's upload answer.
package com.didi.sdk.audiorecorder.model;

public class UploadResponse {
    public int errno;
    public String errmsg;
    public boolean retry;
}
