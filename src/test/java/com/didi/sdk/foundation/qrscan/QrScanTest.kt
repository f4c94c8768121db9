package com.didi.sdk.foundation.qrscan

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.qrscan.camera3.CameraInterfaceImpl
import com.didi.sdk.foundation.qrscan.zxing.util.QrCodeHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrScanTest {

    @Test
    fun scanIsLaunchedForResultAndItsScreenHostsTheCameraPreview() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        QrCodeHelper.startNormalQrActivity(fragment, 2)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, started.intent.component?.className)
        assertEquals(1, started.intent.getIntExtra("scan_type", 0))
        assertEquals(2, started.intent.getIntExtra("qr_type", 0))

        val scan = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
        assertEquals(host.getString(R.string.driver_sdk_scan_qr_code), scan.title)
        val preview = scan.cameraInterface.previewView
        assertSame(scan.binding.qrCodeLayout, preview.parent)
        scan.cameraInterface.onCameraInUse(true, false)
        scan.cameraInterface.onFocusMoving(true)
        assertTrue(preview.isCameraInUse && preview.isFocusMoving)
        scan.cameraInterface.onCameraInUse(false, false)
        assertFalse(preview.isCameraInUse || preview.isFocusMoving)
    }

    @Test
    fun extendedScanShowsItsMessageAndTurnsTheTorchOnAndOff() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CaptureExtendActivity::class.java).putExtra("scan_msg", "scan it")
        val scan = Robolectric.buildActivity(CaptureExtendActivity::class.java, intent).setup().get()
        fun torch() = scan.camera.parameters.flashMode == android.hardware.Camera.Parameters.FLASH_MODE_TORCH
        val light = scan.findViewById<View>(R.id.mScannerLight)
        assertEquals("scan it", scan.findViewById<TextView>(R.id.mMsgTextView).text.toString())
        assertSame(scan.findViewById<View>(R.id.preview), scan.cameraInterface.previewView.parent)

        light.performClick()
        assertTrue(scan.isTorchOn && torch())
        light.performClick()
        assertFalse(scan.isTorchOn || torch())
        scan.findViewById<View>(R.id.mIvQrScanBack).performClick()
        assertTrue(scan.isFinishing)
    }

    @Test
    fun aQrCodeInThePreviewIsThePagesResult() {
        val scan = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        val size = scan.camera.parameters.previewSize
        val blank = ByteArray(size.width * size.height * 3 / 2) { -1 }
        val code = QRCodeWriter().encode("drv-42", BarcodeFormat.QR_CODE, 300, 300)
        val frame = blank.copyOf().also { for (y in 0 until 300) for (x in 0 until 300) if (code[x, y]) it[(y + 90) * size.width + x + 170] = 0 }
        // the camera streams the frame; each one the page asks for is decoded
        fun stream(f: ByteArray, frames: Int) {
            for (i in 0 until frames) {
                if (scan.isFinishing) return
                shadowOf(scan.camera).invokePreviewCallback(f)
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        stream(blank, 5)
        assertFalse(scan.isFinishing)
        stream(frame, 40)
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("drv-42", shadowOf(scan).resultIntent.getStringExtra(CaptureExtendActivity.EXTRA_RESULT))
    }

    @Test
    fun cameraSettingsSurviveARecreate() {
        val scan = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        scan.cameraInterface.setCameraId(1)
        scan.cameraInterface.setFocusDistance(0.5f)
        val state = Bundle()
        scan.cameraInterface.saveState(state)
        val restored = CameraInterfaceImpl(scan, state)
        assertEquals(1, restored.cameraId)
        assertEquals(0.5f, restored.focusDistance)
    }
}
