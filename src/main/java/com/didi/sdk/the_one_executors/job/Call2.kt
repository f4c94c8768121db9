/*
 * Holds a value-producing task as either a lambda or a Callable and runs whichever was set in
 * realCall.
 */
package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.LogUtil
import java.util.concurrent.Callable

/**
 * Thread Job
 */
class Call2<T> {
    private val job: Callable<T>?
    private val task: (() -> T)?

    constructor(job: () -> T) {
        this.task = job
        this.job = null
    }

    constructor(job: Callable<T>) {
        this.job = job
        this.task = null
    }

    /**
     * Task exceptions propagate to the caller; null is returned, with a logged error, only when
     * neither or both fields are set.
     */
    @Throws(Exception::class)
    internal fun realCall(): T? {
        return if (job == null && task != null) {
            task()
        } else if (job != null && task == null) {
            job.call()
        } else {
            LogUtil.error("you must set job or task on Call.")
            null
        }
    }
}
