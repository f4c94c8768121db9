package com.didi.nav.sdk.common.voice

import android.content.pm.ApplicationInfo
import com.didi.map.sdk.assistant.business.AssistantConfig
import com.didi.nav.sdk.common.model.VoiceMessage
import com.didi.nav.sdk.common.tts.VoiceManager
import com.didi.nav.sdk.common.tts.VoicePlayer
import com.didi.sdk.tools.utils.ktx.setupAppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VoiceBroadcasterTest {

    private val spoken = mutableListOf<String>()

    @Before
    fun setUp() {
        setupAppContext(RuntimeEnvironment.getApplication())
        VoiceManager.getInstance().setPlayer(object : VoicePlayer {
            override fun play(message: VoiceMessage, callback: VoiceCallback?) { spoken += "play:" + message.text }
            override fun playNavi(message: VoiceMessage, callback: VoiceCallback?) {
                spoken += "navi:" + message.text
                callback?.onDone()
            }
        })
    }

    @After
    fun tearDown() = AssistantConfig.getInstance().setShield(false)

    @Test
    fun textsGoToTheirChannelAndTheShieldHoldsOnlyInDebugBuilds() {
        VoiceBroadcaster.speak("#前方右转")
        VoiceBroadcaster.speak("你好")
        var done = false
        VoiceBroadcaster.speak("到达目的地") { done = true }
        assertEquals(listOf("navi:前方右转", "play:你好", "navi:到达目的地"), spoken)
        assertEquals(true, done)

        AssistantConfig.getInstance().setShield(true)
        VoiceBroadcaster.speak("release build")
        RuntimeEnvironment.getApplication().applicationInfo.flags =
            RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        VoiceBroadcaster.speak("debug build")
        assertEquals("play:release build", spoken.last())
    }
}
