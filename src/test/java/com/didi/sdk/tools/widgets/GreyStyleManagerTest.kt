package com.didi.sdk.tools.widgets

import android.app.Activity
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import com.didi.sdk.tools.widgets.graystyle.flagrequest.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.hundredseventythreeinrchq.GreyStyleFlagStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleManagerTest {

    class WhiteActivity : Activity()
    class OtherActivity : Activity()

    private fun layerTypeOf(cls: Class<out Activity>) =
        Robolectric.buildActivity(cls).setup().get().window.decorView.layerType

    @Test
    fun storedFlagGreysAllButWhitePagesAndTheServerAnswerIsKeptForNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val storage = GreyStyleFlagStorage(app).apply { saveGreyFlag(true) }
        val serverSaysNo = object : GreyStyleFlagRequest {
            override fun request(callback: GreyStyleFlagRequest.Callback) = callback.onNotNeedApplyGreyStyle()
        }

        GreyStyleManager.init(app, serverSaysNo, storage, listOf(WhiteActivity::class.java.simpleName))

        assertEquals(View.LAYER_TYPE_HARDWARE, layerTypeOf(OtherActivity::class.java))
        assertEquals(View.LAYER_TYPE_NONE, layerTypeOf(WhiteActivity::class.java))
        assertFalse(GreyStyleFlagStorage(app).getGreyFlag())
    }
}
