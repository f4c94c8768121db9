package com.didi.sdk.business.core.carstatus

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.OnButtonClickListener
import com.didi.sdk.business.core.carstatus.api.faceverify.FaceVerifyCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.business.core.carstatus.common.CommonInterceptProcessor
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonInterceptTest {

    private fun model(json: String) = Gson().fromJson(json, InterceptModel::class.java)

    @Test
    fun interceptTypesShowDialogOpenUrlAndVerifyFace() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(CommonInterceptProcessor.handleIntercept(null))

        // 1: the server's dialog, in the centred skin, its buttons go to the listener
        val clicks = mutableListOf<String>()
        val dialogModel = model("""{"type":1,"dialog_info":{"title":"Boom","content":"Stay online?","button":[{"text":"OK"}]}}""")
        assertTrue(CommonInterceptProcessor.handleIntercept(
            InterceptParam(dialogModel, OnButtonClickListener { _, b, _ -> clicks += b.text })))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as HHNoticeDialogFragment
        assertEquals("Boom", dialog.getTitleView()!!.text.toString())
        dialog.getButtonByIndex(0)!!.performClick()
        assertEquals(listOf("OK"), clicks)

        // 4: the interrupt url is opened; without one nothing is handled
        assertTrue(CommonInterceptProcessor.handleIntercept(
            InterceptParam(model("""{"type":4,"other_data":{"interrupt_url":"https://h5.local/intercept"}}"""))))
        assertEquals("https://h5.local/intercept", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(CommonInterceptProcessor.handleIntercept(InterceptParam(model("""{"type":4}"""))))

        // 5: face verification; with no face SDK in the build it does not pass
        val results = mutableListOf<Boolean>()
        assertTrue(CommonInterceptProcessor.handleIntercept(InterceptParam(
            model("""{"type":5,"other_data":{"face_session":"s1"}}"""),
            faceVerifyCallback = object : FaceVerifyCallback {
                override fun onResult(success: Boolean) { results += success }
            })))
        assertEquals(listOf(false), results)
    }
}
