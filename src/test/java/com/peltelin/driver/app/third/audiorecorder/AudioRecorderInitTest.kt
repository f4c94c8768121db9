package com.peltelin.driver.app.third.audiorecorder

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorder
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.permission.KFPermissionConstants
import com.didi.sdk.foundation.permission.R
import com.didi.security.onesdk.OneSdkAudioMonitor
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.foundation.spi.ServiceLocator
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppPush
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioRecorderInitTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val recorder get() = ServiceLocator.getService(AudioRecordServiceProvider::class.java).get()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        OrderCache.getInstance().saveOrder(NOrderInfo().apply {
            mOrderId = "o7"
            mStatus = NOrderInfo.STATUS_SERVING
            mRecordInfo = NOrderInfo.RecordInfo().apply { flag = 1 }
        })
        AppPush.startLoggedIn()
    }

    @After
    fun tearDown() {
        AppPush.logout()
        recorder.stopRecord()
        OrderCache.getInstance().finishOrder()
        ApolloSdk.removeToggle("hhdriver_voice_collect_check_logic_control")
    }

    @Test
    fun appStartRecordsTheServingOrderAndTheRecordPushStartsItAgain() {
        assertTrue(recorder.isInitialized())
        assertEquals(File(app.filesDir, "hh_audio_dir"), AudioRecordBizHolder.getRecordConfig().getRecordDir())
        assertEquals("hh", AudioRecordBizInfo.bizTag)
        assertTrue(recorder.isRecording())
        assertEquals("o7", AudioRecordBizHolder.getLatestRecordOrderId())

        recorder.stopRecord()
        AppPush.until({ recorder.isRecording() }) { AppPush.dmc("""{"msg_type":991004,"orderId":"o7","status":4}""") }
        assertTrue(recorder.isRecording())
        assertTrue(AudioRecordBizHolder.getRecordFlags().isInTravel())
        AppPush.until({ !AudioRecordBizHolder.getRecordFlags().isInTravel() }) { AppPush.dmc("""{"msg_type":991004,"orderId":"o7","status":5}""") }
        assertFalse(AudioRecordBizHolder.getRecordFlags().isInTravel())
    }

    @Test
    fun theMicAskShowsTheAppsCardAndARefusalShowsTheAppsDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val got = mutableListOf<String>()
        AudioRecorder.getHelper().show(activity, object : MicPermissionCheckCallback {
            override fun onGranted() { got += "granted" }
            override fun onDenied() { got += "denied" }
        })
        val content = activity.window.decorView.findViewById<TextView>(R.id.permissionTipsContentView)
        assertEquals(KFPermissionConstants.getMicWindowContent(), content.text.toString())

        @Suppress("DEPRECATION")
        activity.supportFragmentManager.findFragmentByTag("kf_permission_request")!!.onRequestPermissionsResult(
            0x6d, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.window.decorView.findViewById(R.id.permissionTips))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<HHDialogFragment>().single()
        assertEquals(KFPermissionConstants.getMicDialogTitle(), dialog.getTitleView()!!.text.toString())
        dialog.getButtonByIndex(1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(listOf("denied"), got)
    }

    @Test
    fun recordingWaitsWhileTheOneSdkRecordsWhenApolloAsksForIt() {
        ApolloSdk.setToggle("hhdriver_voice_collect_check_logic_control", true, null)
        recorder.stopRecord()
        OneSdkAudioMonitor.onAudioStart()
        AudioRecordServingCacheManager.startRecord(AudioRecordServingStartType.TYPE_RECORD_CACHE_INIT)
        assertFalse(recorder.isRecording())
        assertEquals(0, OmegaSDK.getEvents().last { it.id == "tech_voice_collect_check" }.attrs["voice_collect_finished"])

        OneSdkAudioMonitor.onAudioFinish()
        assertTrue(recorder.isRecording())
        assertEquals(1, OmegaSDK.getEvents().last { it.id == "tech_voice_collect_check" }.attrs["voice_collect_finished"])
    }
}
