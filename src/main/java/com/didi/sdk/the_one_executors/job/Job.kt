/*
 * Holds a result-less task as either a lambda or a Runnable and runs whichever was set in realRun.
 */
package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.LogUtil

/**
 * Thread Job
 */
class Job {
    private val job: Runnable?
    private val task: (() -> Unit)?

    constructor(job: () -> Unit) {
        this.task = job
        this.job = null
    }

    constructor(job: Runnable) {
        this.job = job
        this.task = null
    }

    /**
     * If neither or both fields are set, nothing runs and only an error is logged.
     */
    internal fun realRun() {
        if (job == null && task != null) {
            task.invoke()
        } else if (job != null && task == null) {
            job.run()
        } else {
            LogUtil.error("you must set job or task.")
        }
    }
}
