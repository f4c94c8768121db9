package com.didi.sdk.tools.utils

import com.didichuxing.omega.sdk.Omega
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object SequenceExecutorServiceFactory : () -> ExecutorService{

    override fun invoke(): ExecutorService {
        return Executors.newSingleThreadExecutor { runnable -> newThread(runnable) }
    }


    private fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, "kf-sequence" + ThreadPools.sequenceCounter().getAndIncrement())
        thread.priority = Thread.NORM_PRIORITY
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { th, throwable ->
            handleUncaught(th, throwable)
        }
        return thread
    }

    private fun handleUncaught(thread: Thread, throwable: Throwable) {
        Omega.trackError("kf-sequence",throwable)
    }
}
