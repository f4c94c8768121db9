package com.didi.map.sdk.assistant.business

import com.didi.map.sdk.assistant.net.action.ActionResult
import com.didi.map.sdk.assistant.util.MD5Util
import com.didi.map.sdk.assistant.ui.DidiVoiceView
import com.didi.map.sdk.assistant.ui.DidiVoiceViewPresenter
import com.didi.map.sdk.assistant.ui.WakeScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WakeScenePresenterTest {

    private class Scene : WakeScenePresenter() {
        val events = mutableListOf<Int>()
        override fun onViewEvent(view: DidiVoiceView?, event: Int) { events += event }
        override fun onActionResult(result: ActionResult?) {}
        fun presenter() = viewPresenter
        fun retainTime() = retainTime
    }

    @Test
    fun sceneHearsItsViewUntilDismissed() {
        val scene = Scene()
        val wakeScene = WakeScene()
        val viewPresenter = DidiVoiceViewPresenter(DidiVoiceView())
        scene.enterScene(RuntimeEnvironment.getApplication(), "nav_reroute", wakeScene, null, viewPresenter)
        scene.setHost { 3000L }

        viewPresenter.onViewEvent(7)
        assertEquals(listOf(7), scene.events)
        assertSame(wakeScene, scene.activeScene)
        assertEquals(3000L, scene.retainTime())

        viewPresenter.release()
        assertNull(scene.presenter())
        scene.dismiss()
        assertNull(scene.activeScene)
        assertEquals(-1L, scene.retainTime())
    }

    @Test
    fun md5HexIsZeroPaddedInEitherCase() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5Hex("abc".toByteArray(), false))
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Util.md5Hex("abc".toByteArray(), true))
    }
}
