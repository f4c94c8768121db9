package com.didi.sdk.tools.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SchedulersTest {

    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun backgroundPoolsRunTasks() {
        assertTrue(Schedulers.submit(Callable { Thread.currentThread().name })!!.get().startsWith("kf-executor"))
        assertTrue(Schedulers.submitOnDiskIO(Callable { Thread.currentThread().name })!!.get().startsWith("kf-io"))

        val order = Collections.synchronizedList(mutableListOf<Int>())
        (1..5).forEach { i -> Schedulers.executeSequencely { order.add(i) } }
        Schedulers.submitSequencely { }.get()
        assertEquals(listOf(1, 2, 3, 4, 5), order)
    }

    @Test
    fun mainThreadTasksRunAfterTheirDelayUnlessRemoved() {
        var runs = 0
        val task = Runnable { runs++ }
        Schedulers.executeOnMainThreadDelay(task, 1000L)
        Schedulers.executeOnceOnMainThreadDelay(task, 1000L) // replaces the first
        mainLooper.idleFor(Duration.ofMillis(999))
        assertEquals(0, runs)
        mainLooper.idleFor(Duration.ofMillis(1))
        assertEquals(1, runs)

        val block = { runs += 10 }
        Schedulers.executeOnMainThreadDelay(block, 500L)
        Schedulers.removeTaskFromMainThread(block)
        mainLooper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, runs)
    }

    @Test
    fun scheduledAndPollingTasks() {
        assertEquals(7, Schedulers.scheduleWithDelay({ 7 }, 10L).get(1, TimeUnit.SECONDS))

        val ticks = CountDownLatch(3)
        val future = Schedulers.scheduleAtFixedRate({ ticks.countDown() }, 0L, 10L)
        assertTrue(ticks.await(2, TimeUnit.SECONDS))
        future.cancel(false)

        assertEquals(15000L, Schedulers.pollingWithMinTimeMillis(2000L))
        assertEquals(60000L, Schedulers.pollingWithMinTimeMillis(60000L))
    }
}
