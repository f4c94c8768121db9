package com.didi.sdk.foundation.qrscan;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.ViewGroup;

import com.didi.sdk.foundation.qrscan.camera3.CameraInterfaceImpl;
import com.didi.sdk.foundation.qrscan.layout.ScanqrExtendBinding;

/**
 * 扫码页：承载相机预览（CameraInterfaceImpl）、扫码提示、返回与闪光灯。
 */
public class CaptureExtendActivity extends Activity {

    protected CameraInterfaceImpl cameraInterface;
    private boolean torchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup previewHost = inflateContent();
        cameraInterface = new CameraInterfaceImpl(this, savedInstanceState);
        previewHost.addView(cameraInterface.getPreviewView());
    }

    /** Sets the page's layout; returns the view that holds the camera preview. */
    protected ViewGroup inflateContent() {
        ScanqrExtendBinding binding = ScanqrExtendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        binding.scannerLight.setOnClickListener(v -> setTorchOn(!torchOn));
        String msg = getIntent().getStringExtra("scan_msg");
        if (msg != null) {
            binding.msgTextView.setText(msg);
        }
        return binding.preview;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    public void setTorchOn(boolean on) {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            if (manager != null) {
                manager.setTorchMode(String.valueOf(cameraInterface.getCameraId()), on);
            }
            torchOn = on;
        } catch (Exception e) {
            torchOn = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        cameraInterface.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        cameraInterface.releaseUi();
        super.onDestroy();
    }
}
