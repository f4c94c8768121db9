/*
 * When a remote toggle allows it, this singleton records memory figures and the top activity's
 * class name and sends them to a tracker on each polling round. startMemoryMonitor first calls
 * onDestroy to cancel any earlier timer. It then starts a countdown that logs and restarts itself
 * on finish, and the loop runs until onDestroy.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.tools.utils.LocalCountDownTimer

object MemoryDetectManager {
    private val mApolloToggle by lazy {
        ApolloConfigService.getInstance().getToggle("hhdriver_memory_detect_toggle")
    }
    /**
     * The interval is in seconds with a default of 60. It is read once on first use, so later
     * config changes don't reach this object.
     */
    private val mIntervalTime by lazy {
        mApolloToggle.experiment.getParam("polling_interval_time", 60)
    }
    private var mTimer: LocalCountDownTimer? = null


    @JvmStatic
    fun startMemoryMonitor() {
        onDestroy()
        if (mApolloToggle.allow() && mIntervalTime > 0) {
            // An interval of 60 gives a 60000 ms countdown with 1000 ms ticks that do nothing.
            mTimer = object : LocalCountDownTimer(mIntervalTime * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    onFinishHandle()
                    // restart this timer for the next polling round
                    start()
                }
            }
            mTimer?.start()
        }
    }

    private fun onFinishHandle() {
        val map = mutableMapOf<String, Any?>()
        // consume_mem is divided by 1024 and the other two by 1024 squared, so a raw total of
        // 2147483648 is sent as 2048.0.
        map["consume_mem"] = (PushConfig.getConsumeMem() / 1024.toDouble())
        map["avail_mem"] = (PushConfig.getAvailMem() / (1024 * 1024.toDouble()))
        map["total_mem"] = (PushConfig.getTotalMem() / (1024 * 1024.toDouble()))
        // This is null when no activity is on top.
        map["current_page_name"] = ActivityStackManager.getInstance().topActivity?.javaClass?.canonicalName
        OmegaTracker.getInstance().track("tech_hh_app_memory_state_bt", map)
    }


    /**
     * Does nothing when no timer exists. Clearing the field lets the next start build a fresh
     * timer.
     */
    @JvmStatic
    fun onDestroy() {
        mTimer?.cancel()
        mTimer = null
    }
}
