package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 主线程倒计时: 每个间隔回调 [onTick], 归零时回调 [onZeroTimeTick] 再 [onFinish]; 可在 [onFinish] 中重新 [start]
 */
abstract class LocalCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var stopTimeInFuture = 0L

    private val tick = object : Runnable {
        override fun run() {
            val left = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (left <= 0) {
                onZeroTimeTick(0)
                onFinish()
            } else {
                onTick(left)
                handler.postDelayed(this, minOf(left, countDownInterval))
            }
        }
    }

    fun start(): LocalCountDownTimer {
        handler.removeCallbacks(tick)
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        handler.post(tick)
        return this
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }

    abstract fun onTick(millisUntilFinished: Long)

    open fun onZeroTimeTick(millisUntilFinished: Long) {
    }

    abstract fun onFinish()
}
