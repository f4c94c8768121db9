// Stand-in for the DiDi audio-recorder SDK's upload hook: the app uploads each recorded file.
package com.didi.sdk.audiorecorder.net;

import com.didi.sdk.audiorecorder.model.UploadResponse;

import java.util.Map;

public interface AudioUploader {

    void upload(String serverUrl, Map<String, Object> params, Callback callback);

    interface Callback {
        void onComplete(UploadResponse response);

        void onError();
    }
}
