/*
 * Provides one static entry point for running work on the Android main thread, on a single ordered
 * background thread, on two general thread pools and on a timer pool. Each pool and the
 * main-thread Handler is built lazily on first use, then shared by all callers for the life of the
 * process. Main-thread, sequence, disk-IO and general calls are forwarded to SchedulerImpl, while
 * timed work goes straight to the scheduled pool. The internal accessors return those same shared
 * instances, and each lambda overload mirrors one taking a Runnable or Callable.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class Schedulers {

    companion object {

        /**
         * These tags prefix thread names, so threads appear as, for example, "kf-io-1" or
         * "kf-schedule-3" in thread dumps.
         */
        private const val IO_TAG = "kf-io"
        private const val SEQUENCE_TAG = "kf-sequence"
        private const val EXECUTOR_TAG = "kf-executor"
        private const val SCHEDULED_TAG = "kf-schedule"

        /**
         * Kotlin's default lazy initialisation is synchronized, so concurrent first callers still
         * get a single Handler bound to the main Looper.
         */
        private val mainThread: Handler by lazy {
            Handler(Looper.getMainLooper())
        }

        /**
         * create sequence executor
         */
        private val sequenceThreadCount = AtomicInteger(1)

        /**
         * One worker runs tasks strictly one at a time in submission order; if a task throws and
         * the worker dies, the replacement thread takes the next counter value, such as
         * "kf-sequence-2".
         */
        private val sequence: ExecutorService by lazy {
            Executors.newSingleThreadExecutor { Thread(it, "$SEQUENCE_TAG-${sequenceThreadCount.getAndIncrement()}") }
        }

        /**
         * create diskIO executor
         */
        private val NCPU = Runtime.getRuntime().availableProcessors()
        /**
         * With 4 available processors, each general pool keeps 4 core threads and has a maximum of
         * 9.
         */
        private val MAX_POOL_SIZE = NCPU * 2 + 1

        private val diskIoThreadCount = AtomicInteger(1)

        /**
         * The queue is unbounded, so once all NCPU core threads are busy, new tasks wait in it.
         * The 60-second keep-alive applies to threads above the core count.
         */
        private val diskIoExecutor: ThreadPoolExecutor by lazy {
            ThreadPoolExecutor(NCPU, MAX_POOL_SIZE, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()) {
                Thread(it, "$IO_TAG-${diskIoThreadCount.getAndIncrement()}")
            }
        }

        /**
         * create executor
         */
        private val executorThreadCount = AtomicInteger(1)

        /**
         * Same settings as the disk-IO pool but a separate instance with its own counter, so slow
         * disk work queued there does not occupy these threads.
         */
        private val executor: ThreadPoolExecutor by lazy {
            ThreadPoolExecutor(NCPU, MAX_POOL_SIZE, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()) {
                Thread(it, "$EXECUTOR_TAG-${executorThreadCount.getAndIncrement()}")
            }
        }

        /**
         * create scheduled executor
         */
        private val scheduledThreadCount = AtomicInteger(1)

        /**
         * NCPU core threads serve every schedule call below; when all of them are inside long
         * tasks, due tasks wait for a free thread.
         */
        private val scheduled: ScheduledThreadPoolExecutor by lazy {
            ScheduledThreadPoolExecutor(NCPU) {
                Thread(it, "$SCHEDULED_TAG-${scheduledThreadCount.getAndIncrement()}")
            }
        }

        /**
         * The first call here creates the Handler if nothing has touched it yet.
         */
        @JvmStatic
        internal fun mainThread(): Handler = mainThread

        @JvmStatic
        fun removeTaskFromMainThread(r: Runnable): Unit? = SchedulerImpl.removeTaskFromMainThread(r)

        /**
         * Always passes a zero delay; use the Delay variant for a later run.
         */
        @JvmStatic
        fun executeOnMainThread(r: Runnable): Boolean? = SchedulerImpl.executeOnMainThread(r, 0L)

        /**
         * JvmOverloads also generates a Java overload without the delay argument, which passes 0L.
         */
        @JvmStatic
        @JvmOverloads
        fun executeOnMainThreadDelay(r: Runnable, delay: Long? = 0L): Boolean? = SchedulerImpl.executeOnMainThread(r, delay)

        @JvmStatic
        fun executeOnceOnMainThread(r: Runnable): Boolean? = SchedulerImpl.executeOnceOnMainThread(r, 0L)

        @JvmStatic
        @JvmOverloads
        fun executeOnceOnMainThreadDelay(r: Runnable, delay: Long? = 0L): Boolean? = SchedulerImpl.executeOnceOnMainThread(r, delay)

        @JvmStatic
        fun removeTaskFromMainThread(block: () -> Unit) = SchedulerImpl.removeTaskFromMainThread(block)

        @JvmStatic
        fun executeOnMainThread(block: () -> Unit): Boolean = SchedulerImpl.executeOnMainThread(block, 0L)

        @JvmStatic
        @JvmOverloads
        fun executeOnMainThreadDelay(block: () -> Unit, delay: Long? = 0L): Boolean = SchedulerImpl.executeOnMainThread(block, delay)

        @JvmStatic
        fun executeOnceOnMainThread(block: () -> Unit): Boolean? = SchedulerImpl.executeOnceOnMainThread(block, 0L)

        @JvmStatic
        @JvmOverloads
        fun executeOnceOnMainThreadDelay(block: () -> Unit, delay: Long? = 0L): Boolean? = SchedulerImpl.executeOnceOnMainThread(block, delay)

        /**
         * At least wait 15 seconds for next polling.
         */
        @JvmStatic
        fun pollingWithMinTimeMillis(timeMs: Long): Long {
            // For example, 5000 becomes 15000, while 20000 is returned unchanged.
            val minTimeInterval = 15000L
            return if (timeMs >= minTimeInterval) timeMs else minTimeInterval
        }

        /**
         * Returns the shared single-thread executor, creating it on first access.
         */
        @JvmStatic
        internal fun sequence(): ExecutorService = sequence

        @JvmStatic
        fun executeSequencely(r: Runnable): Unit? = SchedulerImpl.executeSequencely(r)

        @JvmStatic
        fun submitSequencely(r: Runnable): Future<*>? = SchedulerImpl.submitSequencely(r)

        @JvmStatic
        fun <T> submitSequencely(c: Callable<T>): Future<T>? = SchedulerImpl.submitSequencely(c)

        @JvmStatic
        fun executeSequencely(block: () -> Unit) = SchedulerImpl.executeSequencely(block)

        @JvmStatic
        fun submitSequencely(block: () -> Unit): Future<*> = SchedulerImpl.submitSequencely(block)

        /**
         * Returns the shared disk-IO pool, creating it on first access.
         */
        @JvmStatic
        internal fun diskIO(): ThreadPoolExecutor = diskIoExecutor

        @JvmStatic
        fun executeOnDiskIO(r: Runnable): Unit? = SchedulerImpl.executeOnDiskIO(r)

        @JvmStatic
        fun submitOnDiskIO(r: Runnable): Future<*>? = SchedulerImpl.submitOnDiskIO(r)

        @JvmStatic
        fun <T> submitOnDiskIO(c: Callable<T>): Future<T>? = SchedulerImpl.submitOnDiskIO(c)

        @JvmStatic
        fun executeOnDiskIO(block: () -> Unit) = SchedulerImpl.executeOnDiskIO(block)

        @JvmStatic
        fun submitOnDiskIO(block: () -> Unit): Future<*> = SchedulerImpl.submitOnDiskIO(block)

        /**
         * Returns the shared general pool, creating it on first access.
         */
        @JvmStatic
        internal fun executor(): ThreadPoolExecutor = executor

        @JvmStatic
        fun execute(r: Runnable): Unit? = SchedulerImpl.execute(r)

        @JvmStatic
        fun submit(r: Runnable): Future<*>? = SchedulerImpl.submit(r)

        @JvmStatic
        fun <T> submit(c: Callable<T>): Future<T>? = SchedulerImpl.submit(c)

        @JvmStatic
        fun execute(block: () -> Unit) = SchedulerImpl.execute(block)

        @JvmStatic
        fun submit(block: () -> Unit): Future<*> = SchedulerImpl.submit(block)

        // Scheduled Task
        // ===========================================================

        @JvmStatic
        internal fun scheduledExecutor(): ScheduledThreadPoolExecutor = scheduled

        /**
         * scheduleWithDelay
         *
         * Creates and executes a one-shot action that becomes enabled
         * after the given delay.
         *
         * @param runnable  the task to execute
         * @param delayInMillis the time from now to delay execution
         */
        @JvmStatic
        fun scheduleWithDelay(runnable: Runnable, delayInMillis: Long): ScheduledFuture<*> {
            // The delay is in milliseconds; ScheduledThreadPoolExecutor treats zero or negative
            // delays as run as soon as a thread is free.
            return scheduled.schedule(runnable, delayInMillis, TimeUnit.MILLISECONDS)
        }

        /**
         * scheduleWithDelay
         *
         * Creates and executes a ScheduledFuture that becomes enabled after the
         * given delay.
         *
         * @param callable  the function to execute
         * @param delayInMillis the time from now to delay execution
         */
        @JvmStatic
        fun <V> scheduleWithDelay(callable: Callable<V>, delayInMillis: Long): ScheduledFuture<V> {
            return scheduled.schedule(callable, delayInMillis, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun <V> scheduleWithDelay(command: () -> V, delayInMillis: Long): ScheduledFuture<V> {
            // Wrapping the lambda in a Callable makes its return value the future's result; an
            // exception it throws is rethrown by get() as an ExecutionException.
            return scheduled.schedule(Callable { command() }, delayInMillis, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun scheduleAtFixedRate(runnable: Runnable, initialDelayInMillis: Long, periodInMillis: Long): ScheduledFuture<*> {
            // The period is measured between start times; a run longer than the period delays the
            // next start rather than overlapping it. If a run throws, later runs are suppressed.
            // Cancelling the returned future is what stops the repetition.
            return scheduled.scheduleAtFixedRate(runnable, initialDelayInMillis, periodInMillis, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun scheduleAtFixedRate(command: () -> Unit, initialDelayInMillis: Long, periodInMillis: Long): ScheduledFuture<*> {
            // The lambda is adapted to a Runnable, so it has the same fixed-rate rules as the
            // overload above.
            return scheduled.scheduleAtFixedRate({ command() }, initialDelayInMillis, periodInMillis, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun scheduleWithFixedDelay(runnable: Runnable, initialDelayInMillis: Long, delayInMillis: Long): ScheduledFuture<*> {
            // The delay is counted from the end of one run to the start of the next. For example,
            // with an initial delay of 1000, a delay of 500 and runs taking 200 ms, runs start at
            // 1000, 1700 and 2400. A thrown exception stops further runs.
            return scheduled.scheduleWithFixedDelay(runnable, initialDelayInMillis, delayInMillis, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun scheduleWithFixedDelay(command: () -> Unit, initialDelayInMillis: Long, delayInMillis: Long): ScheduledFuture<*> {
            // The lambda is adapted to a Runnable, so it has the same fixed-delay rules as the
            // overload above.
            return scheduled.scheduleWithFixedDelay({ command() }, initialDelayInMillis, delayInMillis, TimeUnit.MILLISECONDS)
        }
    }
}
