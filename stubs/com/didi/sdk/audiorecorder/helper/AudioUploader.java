// Stand-in for the DiDi audio-recorder SDK's uploader: the listener told how each recorded file's upload ended.
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

public interface AudioUploader {

    interface UploadListener {
        void onSuccess(RecordResult recordResult);

        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }
}
