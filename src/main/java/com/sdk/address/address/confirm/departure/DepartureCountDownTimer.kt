/*
 * Runs a single five-second countdown and reports its start, stop and finish to an optional
 * listener; a flag keeps repeated start calls from restarting a running timer.
 */
package com.sdk.address.address.confirm.departure

import android.os.CountDownTimer

class DepartureCountDownTimer {

    private var isCountDownTimerStart = false
    var mCountDownTimerListener: CountDownTimerListener? = null

    companion object {

        const val TIME_INTERVAL = 1000L

        /**
         * Five one-second intervals, so 5 × 1000 = 5000 ms.
         */
        const val TIME_TOTAL = TIME_INTERVAL * 5
    }

    private var mCountDownTimer: CountDownTimer? = object : CountDownTimer(TIME_TOTAL, TIME_INTERVAL) {
        override fun onFinish() {
            // Clearing the flag on finish lets a later start run again.
            isCountDownTimerStart = false
            mCountDownTimerListener?.onFinish()
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

    fun start(resetButtonText: String) {
        if (!isCountDownTimerStart) {
            isCountDownTimerStart = true
            mCountDownTimerListener?.onStart(resetButtonText)
            mCountDownTimer?.start()
        }
    }

    fun stop() {
        // onStop fires even when no countdown is running.
        isCountDownTimerStart = false
        mCountDownTimerListener?.onStop()
        mCountDownTimer?.cancel()
    }

}
