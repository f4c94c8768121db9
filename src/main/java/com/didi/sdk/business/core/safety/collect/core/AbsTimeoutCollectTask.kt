/*
 * Base for collect tasks that post a one-shot onTimeout to the main thread when started, and stop
 * collecting when notified of logout.
 */
package com.didi.sdk.business.core.safety.collect.core

import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.tools.utils.Schedulers as ThreadUtils

abstract class AbsTimeoutCollectTask(private val timeoutMills: Long) :
    DriverInfoServiceProvider.LoginStateChangedListener, ICollectTask {

    /**
     * A single Runnable instance lets removeTimeout cancel exactly the callback that startCollect
     * posted.
     */
    private val mTimeoutBlock = Runnable { onTimeout() }

    /**
     * Subclasses overriding this must call super, or no timeout is scheduled.
     */
    override fun startCollect() {
        ThreadUtils.executeOnMainThreadDelay(mTimeoutBlock, timeoutMills)
    }

    fun removeTimeout() {
        ThreadUtils.removeTaskFromMainThread(mTimeoutBlock)
    }


    override fun onLoginStateChanged(isLogin: Boolean) {
        if (!isLogin) {
            stopCollect()
        }
    }

    /**
     * 超时回调
     */
    abstract fun onTimeout()

}
