package com.didi.sdk.foundation.qrscan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.ViewGroup;

import com.didi.sdk.foundation.qrscan.camera3.CameraInterfaceImpl;
import com.didi.sdk.foundation.qrscan.camera3.PreviewFrameCallback;
import com.didi.sdk.foundation.qrscan.layout.ScanqrExtendBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * 扫码页：承载相机预览（CameraInterfaceImpl）、扫码提示、返回与闪光灯；预览帧经 PreviewFrameCallback 交给解码线程，
 * 识别出二维码即以 scan_result 返回。
 */
public class CaptureExtendActivity extends Activity {

    public static final String EXTRA_RESULT = "scan_result";
    private static final int MSG_DECODE = 1;

    protected CameraInterfaceImpl cameraInterface;
    private boolean torchOn;
    private final PreviewFrameCallback previewFrameCallback = new PreviewFrameCallback();
    private final HandlerThread decodeThread = new HandlerThread("qr_decode");
    private Handler decodeHandler;
    Camera camera;
    private Camera.Size previewSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup previewHost = inflateContent();
        cameraInterface = new CameraInterfaceImpl(this, savedInstanceState);
        previewHost.addView(cameraInterface.getPreviewView());
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper(), this::decode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open(cameraInterface.getCameraId());
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            cameraInterface.onCameraInUse(true, false);
            if (torchOn) {
                setTorchOn(true); // 相机在暂停时释放，闪光灯随之关闭
            }
            requestFrame();
        } catch (Exception e) { // no camera, or no permission to use it
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            camera.release();
            camera = null;
            cameraInterface.onCameraInUse(false, false);
        }
        super.onPause();
    }

    /** 相机的下一帧预览交给解码线程。 */
    private void requestFrame() {
        previewFrameCallback.setHandler(decodeHandler, MSG_DECODE);
        camera.setOneShotPreviewCallback(previewFrameCallback);
    }

    /** 在解码线程中：帧中识别出二维码即作为页面结果，否则请求下一帧。 */
    private boolean decode(Message msg) {
        String code = null;
        try {
            int w = previewSize.width, h = previewSize.height;
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource((byte[]) msg.obj, w, h, 0, 0, w, h, false);
            code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException | RuntimeException e) { // no code in this frame
        }
        String result = code;
        runOnUiThread(() -> {
            if (result != null) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
                finish();
            } else if (camera != null) {
                requestFrame();
            }
        });
        return true;
    }

    /** 设置页面布局；返回承载相机预览的 view。 */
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
            if (camera != null) {
                Camera.Parameters params = camera.getParameters();
                params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
            } else if (manager != null) {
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
        decodeThread.quit();
        super.onDestroy();
    }
}
