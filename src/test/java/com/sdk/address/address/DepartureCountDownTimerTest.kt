package com.sdk.address.address

import android.os.Looper
import com.sdk.address.address.confirm.departure.CountDownTimerListener
import com.sdk.address.address.confirm.departure.DepartureCountDownTimer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DepartureCountDownTimerTest {

    private val calls = mutableListOf<String>()
    private val timer = DepartureCountDownTimer().apply {
        mCountDownTimerListener = object : CountDownTimerListener {
            override fun onStart(resetButtonText: String) { calls += "start $resetButtonText" }
            override fun onFinish() { calls += "finish" }
            override fun onStop() { calls += "stop" }
        }
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun finishesAfterFiveSecondsAndCanRunAgain() {
        timer.start("Confirm")
        timer.start("Confirm")
        idleFor(4900)
        assertEquals(listOf("start Confirm"), calls)
        idleFor(200)
        assertEquals(listOf("start Confirm", "finish"), calls)

        timer.start("Again")
        timer.stop()
        idleFor(6000)
        timer.start("Third")
        assertEquals(listOf("start Confirm", "finish", "start Again", "stop", "start Third"), calls)
    }
}
