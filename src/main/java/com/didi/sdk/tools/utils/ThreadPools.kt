package com.didi.sdk.tools.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * kf 线程池的线程计数与大小, 与 [Schedulers] 的池大小一致
 */
internal object ThreadPools {

    private val NCPU = Runtime.getRuntime().availableProcessors()

    private val ioCounter = AtomicInteger(1)
    private val executorCounter = AtomicInteger(1)
    private val scheduleCounter = AtomicInteger(1)
    private val sequenceCounter = AtomicInteger(1)

    fun ioCounter(): AtomicInteger = ioCounter
    fun executorCounter(): AtomicInteger = executorCounter
    fun scheduleCounter(): AtomicInteger = scheduleCounter
    fun sequenceCounter(): AtomicInteger = sequenceCounter

    fun corePoolSize(): Int = NCPU

    fun poolSize(): Int = NCPU * 2 + 1
}
