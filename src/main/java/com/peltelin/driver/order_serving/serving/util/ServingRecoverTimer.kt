package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.tools.utils.ThreadPool

object ServingRecoverTimer {


    fun startTimer() {
        ThreadPool.execute(runnable)
        ThreadPool.cancel(runnable)
    }

    fun clear() {
        ServingRecoverStore.setRecoverToken("")
        ServingRecoverStore.setRecoverCount(0)
        ServingRecoverStore.setLastRecoverTime(0L)
        ThreadPool.execute(runnable)
    }

    private val runnable: Runnable = object : Runnable {
        override fun run() {
            ServingRecoverStore.setLastRecoverTime(System.currentTimeMillis() / 1000)
            // Reschedule itself, at least every 10 seconds
            val delaySeconds: Long =
                if (ServingRecoverControl.getRetryIntervalSeconds() > 10) ServingRecoverControl.getRetryIntervalSeconds().toLong() else 10
            ThreadPool.executeOnMainThreadDelay(this, delaySeconds * 1000)
        }
    }
}
