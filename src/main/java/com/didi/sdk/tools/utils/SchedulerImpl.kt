package com.didi.sdk.tools.utils

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * 在各线程池上执行 [Schedulers] 的任务：主线程、顺序队列、磁盘 IO 及通用线程池。
 */
internal object SchedulerImpl {

    private val blockTasks = Collections.synchronizedMap(WeakHashMap<() -> Unit, Runnable>())

    private fun runnableOf(block: () -> Unit): Runnable = blockTasks.getOrPut(block) { Runnable { blockTasks.remove(block); block() } }

    fun removeTaskFromMainThread(r: Runnable) = Schedulers.mainThread().removeCallbacks(r)

    fun removeTaskFromMainThread(block: () -> Unit) {
        blockTasks.remove(block)?.let { Schedulers.mainThread().removeCallbacks(it) }
    }

    fun executeOnMainThread(r: Runnable, delay: Long?): Boolean =
        Schedulers.mainThread().postDelayed(r, delay ?: 0L)

    fun executeOnMainThread(block: () -> Unit, delay: Long?): Boolean =
        executeOnMainThread(runnableOf(block), delay)

    fun executeOnceOnMainThread(r: Runnable, delay: Long?): Boolean {
        removeTaskFromMainThread(r)
        return executeOnMainThread(r, delay)
    }

    fun executeOnceOnMainThread(block: () -> Unit, delay: Long?): Boolean =
        executeOnceOnMainThread(runnableOf(block), delay)

    fun executeSequencely(r: Runnable) = Schedulers.sequence().execute(r)
    fun submitSequencely(r: Runnable): Future<*> = Schedulers.sequence().submit(r)
    fun <T> submitSequencely(c: Callable<T>): Future<T> = Schedulers.sequence().submit(c)
    fun executeSequencely(block: () -> Unit) = executeSequencely(Runnable { block() })
    fun submitSequencely(block: () -> Unit): Future<*> = submitSequencely(Runnable { block() })

    fun executeOnDiskIO(r: Runnable) = Schedulers.diskIO().execute(r)
    fun submitOnDiskIO(r: Runnable): Future<*> = Schedulers.diskIO().submit(r)
    fun <T> submitOnDiskIO(c: Callable<T>): Future<T> = Schedulers.diskIO().submit(c)
    fun executeOnDiskIO(block: () -> Unit) = executeOnDiskIO(Runnable { block() })
    fun submitOnDiskIO(block: () -> Unit): Future<*> = submitOnDiskIO(Runnable { block() })

    fun execute(r: Runnable) = Schedulers.executor().execute(r)
    fun submit(r: Runnable): Future<*> = Schedulers.executor().submit(r)
    fun <T> submit(c: Callable<T>): Future<T> = Schedulers.executor().submit(c)
    fun execute(block: () -> Unit) = execute(Runnable { block() })
    fun submit(block: () -> Unit): Future<*> = submit(Runnable { block() })
}
