package com.didi.sdk.foundation.msg_audio_player

import android.os.Looper
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.TTServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpiDepsApiTest {

    @Test
    fun voiceMessagesPlayOneAtATimeByPriorityAndCanBeCancelled() {
        val got = mutableListOf<String>()
        val listener = object : TTServiceProvider.Listener {
            override fun onTtsStart(taskId: Int) {
                got += "start:$taskId"
            }

            override fun onTtsEnd(taskId: Int) {
                got += "end:$taskId"
            }
        }
        val second = ByteArray(32_000)
        val a = SpiDepsApi.playTtsFromDmc(second, TTServiceProvider.PRIORITY_NORMAL, listener, "a", null)
        val b = SpiDepsApi.playTtsFromDmc(second, TTServiceProvider.PRIORITY_LOW, listener, "b", null)
        val c = SpiDepsApi.playTtsFromTrip(second, TTServiceProvider.PRIORITY_HIGH, listener, "c", null)
        val d = SpiDepsApi.playTtsFromTrip(second, TTServiceProvider.PRIORITY_LOW, listener, "d", null)
        SpiDepsApi.cancelTtsTask(d)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        SpiDepsApi.cancelTtsTask(c)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("start:$a", "end:$a", "start:$c", "end:$c", "start:$b", "end:$b"), got)
        assertEquals(ApiConfig.getInstance().apiV1DriverUrl, SpiDepsApi.getApiV1DriverUrl())
    }
}
