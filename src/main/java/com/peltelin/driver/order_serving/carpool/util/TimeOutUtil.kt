/*
 * Sends a timeout error to a network callback if stopTimer is not called within 30 seconds of
 * startTimer. The timer runs on the main looper, and getLongTimeOut reports whether the timeout
 * fired since the last start.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApplication

class TimeOutUtil {

    companion object {
        /**
         * 30 * 1000 ms, which is 30 seconds.
         */
        const val DELAY_TIME: Long = 30 * 1000L
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Only the latest callback is kept, because each startTimer replaces it.
     */
    private var callback: NetRequestCallback<out Any?>? = null

    // 是否网络超时
    private var isLongTimeOut: Boolean = false

    fun getLongTimeOut(): Boolean {
        return isLongTimeOut
    }

    private val action = Runnable {
        handleTimeout()
    }

    private fun handleTimeout() {
        val errorResponse =
            BaseNetResponse(
                IS_LONG_TIME_OUT_ERROR_NO,
                DriverApplication.getInstance().resources.getString(R.string.driver_sdk_network_timeout_error)
            )
        callback?.onReceiveError(null, errorResponse)
        // The flag is set after the callback runs, so getLongTimeOut still returns false inside
        // onReceiveError.
        isLongTimeOut = true
        ApiLogger.getInstance().log("TimeOutUtil RUN --- time out error mLongTimeOut = $isLongTimeOut")
    }

    fun startTimer(callback: NetRequestCallback<out Any?>) {
        isLongTimeOut = false
        this.callback = callback
        handler.postDelayed(action, DELAY_TIME)
        ApiLogger.getInstance().log("TimeOutUtil startTimer() --- mLongTimeOut = $isLongTimeOut")
    }

    fun stopTimer() {
        // This does not clear isLongTimeOut, so after a timeout it stays true until the next
        // startTimer.
        handler.removeCallbacks(action)
        ApiLogger.getInstance().log("TimeOutUtil stopTimer() --- ")
    }

}
