/*
 * Opens the QR scan screen, CaptureActivity, from a fragment and waits for its result, passing it
 * the scan mode, a prompt string and the caller's qr_type.
 */
package com.didi.sdk.foundation.qrscan.zxing.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.didi.sdk.foundation.qrscan.CaptureActivity
import com.didi.sdk.foundation.qrscan.R

object QrCodeHelper {

    const val REQUEST_CODE_SCAN_QR = 0x82

    const val REQ_TAKE_QRCODE = 0x83

    //启动二维码扫描界面
    @JvmOverloads
    @JvmStatic
    fun startNormalQrActivity(fragment: Fragment?, type: Int = 0) {

        // If the fragment is null or has no activity, nothing is launched and the method returns
        // without an error.
        if (fragment == null) {
            return
        }
        val activity: Activity? = fragment.activity
        if (activity != null) {
            val intent = Intent()
            intent.setClass(activity, CaptureActivity::class.java)
            intent.putExtra("scan_type", 1)
            intent.putExtra(
                "scan_msg",
                activity.getString(R.string.driver_sdk_scan_qr_code)
            )
            intent.putExtra("qr_type", type)
            // The request is started through the fragment, so that fragment's onActivityResult
            // gets the result under request code 0x82.
            fragment.startActivityForResult(intent, REQUEST_CODE_SCAN_QR)
        }
    }

}
