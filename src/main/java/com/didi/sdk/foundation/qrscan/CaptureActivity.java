package com.didi.sdk.foundation.qrscan;

import android.view.ViewGroup;

import com.didi.sdk.foundation.qrscan.layout.QrscannerBinding;

/**
 * 普通二维码扫描页，由 QrCodeHelper 以 scan_type、scan_msg、qr_type 启动。
 */
public class CaptureActivity extends CaptureExtendActivity {

    protected QrscannerBinding binding;

    @Override
    protected ViewGroup inflateContent() {
        binding = QrscannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String msg = getIntent().getStringExtra("scan_msg");
        if (msg != null) {
            setTitle(msg);
        }
        return binding.qrCodeLayout;
    }
}
