/*
 * Runs a main-thread task that writes the current time in seconds into ServingRecoverStore and
 * then reschedules itself. startTimer removes any pending copy before running it at once, so only
 * one chain is queued. clear resets the stored token, count and time, and cancels the chain.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.tools.utils.Schedulers

object ServingRecoverTimer {


    fun startTimer() {
        Schedulers.removeTaskFromMainThread(runnable)
        Schedulers.executeOnMainThread(runnable)
    }

    fun clear() {
        ServingRecoverStore.setRecoverToken("")
        ServingRecoverStore.setRecoverCount(0)
        ServingRecoverStore.setLastRecoverTime(0L)
        Schedulers.removeTaskFromMainThread(runnable)
    }

    private val runnable: Runnable = object : Runnable {
        override fun run() {
            ServingRecoverStore.setLastRecoverTime(System.currentTimeMillis() / 1000)
            // Reschedule itself, at least every 10 seconds
            val delaySeconds: Long =
                if (ServingRecoverControlApollo.getServingRecoverDuration() > 10) ServingRecoverControlApollo.getServingRecoverDuration().toLong() else 10
            // A configured duration of 30 reschedules after 30000 ms; 10 or less gives 10000 ms.
            Schedulers.executeOnMainThreadDelay(this, delaySeconds * 1000)
        }
    }
}
