/*
 * Implements the camera preview callbacks for the QR scan screen. It owns a CameraPreviewView
 * built on the activity and forwards setup, reset, focus, in-use and draw events to it. It also
 * keeps the camera id, zoom factor and focus distance; the constructor restores these from a
 * Bundle and saveState writes them back under the same keys. Video, recording, capture and
 * preference callbacks get fixed answers or do nothing.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;
import com.didi.sdk.foundation.qrscan.camera3.preview.CameraPreviewListener;
import com.didi.sdk.foundation.qrscan.camera3.ui.CameraPreviewView;

public class CameraInterfaceImpl implements CameraPreviewListener {

    private static final String TAG = "MyApplicationInterface";

    private final CaptureExtendActivity activity;
    private final CameraPreviewView previewView;
    /**
     * Set when the torch is on; onCameraInUse switches the torch off through the activity and then
     * clears this flag.
     */
    private boolean torchOn;

    private int cameraId = 0;
    private int zoomFactor = 0;
    private float focusDistance = 0.0f;


    /**
     * A null bundle, or a bundle lacking a key, leaves that setting at its default: camera 0, zoom
     * 0, focus distance 0.0.
     */
    public CameraInterfaceImpl(CaptureExtendActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.previewView = new CameraPreviewView(activity);

        if (savedInstanceState != null) {
            cameraId = savedInstanceState.getInt("cameraId", 0);
            zoomFactor = savedInstanceState.getInt("zoom_factor", 0);
            focusDistance = savedInstanceState.getFloat("focus_distance", 0.0f);
        }
    }

    /**
     * Writes the same three keys the constructor reads, so both places must keep identical key
     * names for state to survive the activity being recreated.
     */
    public void saveState(Bundle bundle) {
        bundle.putInt("cameraId", cameraId);
        bundle.putInt("zoom_factor", this.zoomFactor);
        bundle.putFloat("focus_distance", focusDistance);
    }

    public void releaseUi() {
        if (previewView != null) {
            previewView.release();
        }
    }

    public CameraPreviewView getPreviewView() {
        return previewView;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public boolean isVideoMode() {
        // Fixed answers: the preview is never in video mode, and autofocus is always reported as
        // enabled.
        return false;
    }

    @Override
    public boolean isAutoFocusEnabled() {
        return true;
    }

    @Override
    public String getStoragePath(boolean record_video) {
        // Returns an empty path whatever record_video is.
        return "";
    }

    @Override
    public int getCameraId() {
        return this.cameraId;
    }


    @Override
    public float getFocusDistance() {
        return this.focusDistance;
    }

    @Override
    public void onCameraSetup() {
        // Setup and reset both clear the preview view's state, so a new camera session starts from
        // a clean view.
        previewView.resetState();
    }

    @Override
    public void onFocusMoving(boolean enabled) {
        previewView.onFocusMoving(enabled);
    }

    @Override
    public void onCameraInUse(boolean enabled, boolean oldfps_value) {
        // When the camera goes out of use while the flag says the torch is on, the torch is
        // switched off before the flag is cleared, keeping the two in step. The preview view is
        // told of the new state in every case.
        if (!enabled) {
            if (torchOn) {
                activity.setTorchOn(false);
                torchOn = false;
            }
        }
        previewView.onCameraInUse(enabled);
    }

    @Override
    public void onPreviewStarted() {

    }

    @Override
    public void onPreviewReset() {
        previewView.resetState();
    }

    @Override
    public void setFlashEnabled(boolean on) {

    }

    @Override
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public void setZoomFactor(int zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    @Override
    public void setFocusDistance(float focusDistance) {
        this.focusDistance = focusDistance;
    }

    @Override
    public void onDrawPreview(Canvas canvas) {
        previewView.drawPreview(canvas);
    }

    @Override
    public void onCaptureStarted() {

    }

    @Override
    public void setFolderSuffix(int dedicated_folder_suffix) {

    }

    @Override
    public void onPreferenceChanged(String pref_key, boolean update_preview) {

    }

    @Override
    public void onCaptureFinished() {

    }

    @Override
    public String getSettingValue() {
        // Always reports the string "0".
        return "0";
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public Pair<Integer, Integer> getPreferredSize() {
        // Returns null, so callers must cope with no preferred size being given.
        return null;
    }

    @Override
    public void onPreviewStopped() {

    }

    @Override
    public void onTouch(MotionEvent event) {

    }
}
