package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.MotionEvent;

/**
 * 相机预览的回调与设置：相机 id、对焦、缩放，及预览状态变化。
 */
public interface CameraPreviewListener {

    Context getContext();

    boolean isVideoMode();

    boolean isAutoFocusEnabled();

    String getStoragePath(boolean record_video);

    int getCameraId();

    float getFocusDistance();

    void onCameraSetup();

    void onFocusMoving(boolean enabled);

    void onCameraInUse(boolean enabled, boolean oldfps_value);

    void onPreviewStarted();

    void onPreviewReset();

    void setFlashEnabled(boolean on);

    void setCameraId(int cameraId);

    void setZoomFactor(int zoomFactor);

    void setFocusDistance(float focusDistance);

    void onDrawPreview(Canvas canvas);

    void onCaptureStarted();

    void setFolderSuffix(int dedicated_folder_suffix);

    void onPreferenceChanged(String pref_key, boolean update_preview);

    void onCaptureFinished();

    String getSettingValue();

    boolean isRecording();

    Pair<Integer, Integer> getPreferredSize();

    void onPreviewStopped();

    void onTouch(MotionEvent event);
}
