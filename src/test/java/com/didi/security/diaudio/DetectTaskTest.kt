package com.didi.security.diaudio

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.didi.safety.onesdk.PreviewCallbackManager
import com.didi.safety.onesdk.PreviewCallbackStatus
import com.didi.safety.onesdk.ResultCode
import com.didi.safety.onesdk.business.BusinessConfig
import com.didi.safety.onesdk.business.detect.PushConfig
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DetectTaskTest {

    private val marks = ArrayList<String>()
    private val results = ArrayList<ResultCode>()
    private var completed = 0
    private val controller = DetectController(object : DetectController.Recorder {
        override fun start() { marks.add("start") }
        override fun mark(tag: String) { marks.add(tag) }
    }, DetectController.DetectListener { completed++ }, true)
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val task = DetectTask(controller, activity, { code, _ -> results.add(code) }, PushConfig(), BusinessConfig())

    private fun clickQuitDialog(button: Int) {
        task.showQuitDialog()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun userMayContinueOrQuitARunningDetection() {
        task.start()
        assertEquals(listOf("start"), marks)
        assertTrue(task.previewController.isPreviewing)
        assertTrue(controller.startTime > 0)

        task.previewController.stopPreview()
        clickQuitDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(task.previewController.isPreviewing)
        assertTrue(results.isEmpty())

        controller.startTime -= 60_000
        clickQuitDialog(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(task.previewController.isPreviewing)
        assertEquals(PreviewCallbackStatus.CALLBACK_LAST, PreviewCallbackManager.getInstance().status)
        assertEquals(listOf("start", "face_end"), marks)
        assertEquals(listOf(ResultCode.QUIT), results)
        val event = OmegaSDK.getEvents().last()
        assertEquals("pub_sstg_onesdk_detect_quit_ck", event.id)
        assertTrue(event.attrs["take_time"] as Long in 60L..70L)
    }

    @Test
    fun finishedDetectionTellsTheController() {
        task.onDetectFinish()
        assertTrue(task.isFinished)
        assertEquals(1, completed)
        assertTrue(task.isFeatureEnabled)
    }
}
