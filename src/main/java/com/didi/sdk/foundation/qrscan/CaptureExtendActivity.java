package com.didi.sdk.foundation.qrscan;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import com.didi.sdk.foundation.qrscan.camera3.CameraInterfaceImpl;
import com.didi.sdk.foundation.qrscan.layout.QrscannerBinding;

/**
 * 扫码页：承载相机预览（CameraInterfaceImpl）与闪光灯。
 */
public class CaptureExtendActivity extends Activity {

    protected QrscannerBinding binding;
    protected CameraInterfaceImpl cameraInterface;
    private boolean torchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QrscannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cameraInterface = new CameraInterfaceImpl(this, savedInstanceState);
        binding.qrCodeLayout.addView(cameraInterface.getPreviewView());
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
