package com.didi.sdk.tools.utils

/**
 * 顺序执行: 任务交给 [Schedulers] 的 kf-sequence 线程
 */
internal object SequenceExecutor {

    fun executeSequencely(r: Runnable) = Schedulers.executeSequencely(r)
}
