package com.didi.sdk.tools.utils

import com.didichuxing.omega.sdk.Omega
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor

internal object ScheduledThreadPoolFactory : () -> ScheduledThreadPoolExecutor {

    override fun invoke(): ScheduledThreadPoolExecutor {
        return ScheduledThreadPoolExecutor(ThreadPools.poolSize(),
            { runnable -> newThread(runnable) },
            { runnable, executor -> rejected(runnable, executor) })
    }


    private fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, "kf-schedule" + ThreadPools.scheduleCounter().getAndIncrement())
        thread.priority = Thread.NORM_PRIORITY

        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { th, throwable ->
            handleUncaught(th, throwable)
        }
        return thread
    }

    private fun handleUncaught(thread: Thread, throwable: Throwable) {
        Omega.trackError("kf-schedule", throwable)
    }

    private fun rejected(runnable: Runnable, executor: ThreadPoolExecutor) {
        SequenceExecutor.executeSequencely(runnable)
    }
}
