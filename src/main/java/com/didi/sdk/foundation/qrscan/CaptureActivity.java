package com.didi.sdk.foundation.qrscan;

import android.os.Bundle;

/**
 * 普通二维码扫描页，由 QrCodeHelper 以 scan_type、scan_msg、qr_type 启动。
 */
public class CaptureActivity extends CaptureExtendActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String msg = getIntent().getStringExtra("scan_msg");
        if (msg != null) {
            setTitle(msg);
        }
    }
}
