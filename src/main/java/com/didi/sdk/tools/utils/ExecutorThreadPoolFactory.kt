package com.didi.sdk.tools.utils

import com.didichuxing.omega.sdk.Omega
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object ExecutorThreadPoolFactory : () -> ThreadPoolExecutor {

    override fun invoke(): ThreadPoolExecutor {
        return ThreadPoolExecutor(
            ThreadPools.corePoolSize() + 1,//核心线程数 永远活着
            ThreadPools.poolSize(),//最大线程数
            1,//非核心线程空闲存活时间
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(128),
            { runnable ->
                newThread(runnable)
            }, { runnable, executor ->
                rejected(runnable, executor)
            })
    }


    private fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, "kf-executor" + ThreadPools.executorCounter().getAndIncrement())
        thread.priority = Thread.MAX_PRIORITY

        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { th, throwable ->
            handleUncaught(th, throwable)
        }
        return thread
    }

    private fun handleUncaught(thread: Thread, throwable: Throwable) {
        Omega.trackError("kf-executor", throwable)
    }

    private fun rejected(runnable: Runnable, executor: ThreadPoolExecutor) {
        runnable.run()
    }
}
