/*
 * Reports to the listener where server time sits relative to the configured boom ranges, as -1, 0
 * or 1. A new config is applied on the sequential scheduler and triggers an immediate check. Each
 * check cancels the pending main-thread task, computes the status, and reschedules itself at the
 * next boundary: diff seconds before start, start, or end.
 */
package com.didi.sdk.business.core.assistantwindow.orderboom

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ServerTime
import com.didi.sdk.business.core.assistantwindow.api.orderboom.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.api.orderboom.OrderBoomConf.BoomRange
import com.didi.sdk.business.core.assistantwindow.util.OrderBoomLog
import com.didi.sdk.tools.utils.Schedulers

class BoomStatusChecker(private val listener: OnBoomStatusChangeListener) {
    interface OnBoomStatusChangeListener {
        fun onChanged(status: Int)
    }

    private val checkBoomStatusTask = Runnable { checkBoomStatus() }
    private var config: OrderBoomConf? = null

    fun refreshConfig(conf: OrderBoomConf?) {
        Schedulers.executeSequencely { updateConfig(conf) }
    }

    private fun updateConfig(conf: OrderBoomConf?) {
        // Only a config unequal to the current one is stored and rechecked; an equal config leaves
        // the scheduled task as it was.
        if (config != conf) {
            config = conf
            checkBoomStatus()
        }
    }

    // Status: -1 outside any range, 0 within diff before start, 1 between start and end
    private fun checkBoomStatus() {
        // Cancelling first keeps an earlier timer from firing alongside the one scheduled below.
        removeCheckBoomStatusTask()

        val now = ServerTime.getInstance().cloud.currentTimeInSeconds
        val range = getLatestBoomRange(now)
        val diff = config?.diff ?: 0L

        ApiLogger.getInstance().debug(OrderBoomLog.TAG, "range: $range, serverTime: $now, diff: $diff")
        if (null == range) {
            listener.onChanged(-1)
            return
        }

        val startTime = range.startTime ?: 0L
        val endTime = range.endTime ?: 0L

        when {
            // With start 1000, diff 60 and now 900, 900 < 940, so the status is -1 and a recheck
            // runs in 40 s (40000 ms).
            now < (startTime - diff) -> {
                listener.onChanged(-1)
                Schedulers.executeOnMainThreadDelay(checkBoomStatusTask, (startTime - diff - now) * 1000)
            }
            now < startTime -> {
                listener.onChanged(0)
                Schedulers.executeOnMainThreadDelay(checkBoomStatusTask, (startTime - now) * 1000)
            }
            now < endTime -> {
                listener.onChanged(1)
                Schedulers.executeOnMainThreadDelay(checkBoomStatusTask, (endTime - now) * 1000)
            }
            else -> listener.onChanged(-1)
        }
    }

    private fun removeCheckBoomStatusTask() {
        Schedulers.removeTaskFromMainThread(checkBoomStatusTask)
    }

    /**
     * Picks the first range whose window runs from the previous range's end (0 for the first
     * range) up to its own end. With ends 100 and 200 and now 150, the second range is chosen.
     */
    private fun getLatestBoomRange(now: Long): BoomRange? {
        val ranges = config?.ranges
        if (ranges.isNullOrEmpty()) {
            return null
        }
        ranges.forEachIndexed { index, range ->
            val start = ranges.getOrNull(index - 1)
            if ((start?.endTime ?: 0L) <= now && now < (range.endTime ?: 0L)) {
                return range
            }
        }
        return null
    }
}
