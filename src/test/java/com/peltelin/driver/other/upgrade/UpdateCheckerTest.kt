package com.peltelin.driver.other.upgrade

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.view.View
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.AppTestState
import com.peltelin.driver.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        AppTestState.rebind()
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        NetConfig.get().setHost(null)
    }

    private fun check(answer: MockResponse): Any? {
        server.enqueue(answer)
        val box = arrayOfNulls<Any>(1)
        UpdateChecker().checkUpdate("home", object : NetRequestCallback<NAppUpdateResponse> {
            override fun onReceiveResponse(requestId: String?, response: NAppUpdateResponse?) {
                box[0] = response
            }

            override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) {
                box[0] = errorInfo
            }
        })
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dAppUpdate/index", request.path)
        assertTrue(request.body.readUtf8().startsWith("city_id="))
        repeat(250) { if (box[0] == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        return box[0]
    }

    @Test
    fun forcedAndOptionalUpdatesAndAnErrorAnswer() {
        val forced = check(MockResponse().setBody("""{"errno":0,"data":{"is_force":1,"update_title":"新版本",
            "version":"7.1","update_msg":"修复问题","update_btn":"更新","update_url":"https://dl.example/a.apk"}}""")) as NAppUpdateResponse
        assertEquals(1, forced.mData.mIsForce)
        assertEquals("https://dl.example/a.apk", forced.mData.mUpdateurl)
        val optional = check(MockResponse().setBody("""{"errno":0,"data":{"is_force":0,"ignore_btn":"稍后"}}""")) as NAppUpdateResponse
        assertEquals(0, optional.mData.mIsForce)
        assertEquals("稍后", optional.mData.mIgnoreBtn)
        assertEquals(503, (check(MockResponse().setResponseCode(503)) as BaseNetResponse).errno)
    }

    @Test
    fun updateDialogShowsTheUpdateThenItsProgress() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = UpdateProgressDialog(activity)
        dialog.setUpdateTitle("新版本")
        dialog.setMessage("修复问题")
        dialog.setSubmitButton("更新", null)
        dialog.showWithCancelable(false)
        assertTrue(dialog.isShowing)
        assertEquals("新版本", dialog.findViewById<TextView>(R.id.update_dialog_title).text.toString())
        assertEquals("修复问题", dialog.findViewById<EditText>(R.id.update_dialog_msgs_et).text.toString())

        dialog.initViews()
        dialog.updateProgress(200, 50)
        assertEquals("25", dialog.findViewById<TextView>(R.id.update_dialog_progress_value).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.submit_btn).visibility)
        assertEquals(activity.getString(R.string.hh_main_txt_upgrade_percent), dialog.findViewById<TextView>(R.id.cancel_btn).text.toString())
        dialog.removeDialog()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loadingDialogShowsItsMessageUntilDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loading = LoadingDialogManager(activity)
        loading.showLoading(true)
        assertTrue(loading.isLoading)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.hh_main_driver_sdk_loading), dialog.findViewById<TextView>(R.id.tv_msg).text.toString())
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loading.isLoading)
        loading.showLoading(false, "")
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_msg).visibility)
        loading.dismissLoading()
        assertFalse(loading.isLoading || ShadowDialog.getLatestDialog().isShowing)
    }
}
