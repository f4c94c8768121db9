package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.core.assistantwindow.api.orderboom.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.orderboom.BoomStatusChecker
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AssistantWindowTest {

    private fun statusFor(conf: OrderBoomConf?): Int? {
        val got = LinkedBlockingQueue<Int>()
        BoomStatusChecker(object : BoomStatusChecker.OnBoomStatusChangeListener {
            override fun onChanged(status: Int) { got.put(status) }
        }).refreshConfig(conf)
        return got.poll(5, TimeUnit.SECONDS)
    }

    @Test
    fun boomStatusFollowsTheRanges() {
        val now = System.currentTimeMillis() / 1000
        val ranges = listOf(OrderBoomConf.BoomRange(now - 100, now - 50), OrderBoomConf.BoomRange(now + 30, now + 90))
        assertEquals(-1, statusFor(OrderBoomConf(10L, ranges)))
        assertEquals(0, statusFor(OrderBoomConf(60L, ranges)))
        assertEquals(1, statusFor(OrderBoomConf(0L, listOf(OrderBoomConf.BoomRange(now - 10, now + 60)))))
        assertEquals(-1, statusFor(OrderBoomConf(0L, listOf(OrderBoomConf.BoomRange(now - 100, now - 50)))))
    }

    @Test
    fun dockEventsAreTracked() {
        AssistantWindowOmegaUtil.trackDockSwitch("home", "1", "2")
        AssistantWindowOmegaUtil.trackDockCheck("home", "0", "3")
        val events = OmegaSDK.getEvents().takeLast(2)
        assertEquals(listOf("hh_dri_dock_sw", "hh_dri_dock_ck"), events.map { it.id })
        assertEquals("3", events[1].attrs["dock_status_sub"])
    }
}
