package com.didi.sdk.tools.utils

import com.didichuxing.omega.sdk.Omega
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object IoThreadPoolFactory : () -> ThreadPoolExecutor {

    override fun invoke(): ThreadPoolExecutor {
        return ThreadPoolExecutor(
            1,//核心线程数 永远活着
            1,//最大线程数
            0,//非核心线程空闲存活时间
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>(1024),
            { runnable ->
                newThread(runnable)
            }, { runnable, executor ->
                rejected(runnable, executor)
            })
    }


    private fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, "kf-io" + ThreadPools.ioCounter().getAndIncrement())
        thread.priority = Thread.MIN_PRIORITY //优先级为1

        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { th, throwable ->
            handleUncaught(th, throwable)
        }
        return thread
    }

    private fun handleUncaught(thread: Thread, throwable: Throwable) {
        Omega.trackError("kf-io", throwable)
    }

    private fun rejected(runnable: Runnable, executor: ThreadPoolExecutor) {
        SequenceExecutor.executeSequencely(runnable)
    }
}
