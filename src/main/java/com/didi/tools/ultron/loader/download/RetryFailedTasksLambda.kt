/*
 * Retries every queued failed download one after another on Dispatchers.IO through
 * RetryTaskLambda, after moving the shared WorkManagerWorkaround.failedTasks list into a local
 * copy.
 */
package com.didi.tools.ultron.loader.download

import com.log.base.impl.UltronLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetryFailedTasksLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UltronLog.get().info(WorkManagerWorkaround.TAG, "Retry failed tasks")
        // Clone failed tasks
        val failedTasks = ArrayList(WorkManagerWorkaround.failedTasks)
        // Clearing only after copying means tasks added during these retries stay for a later
        // pass.
        WorkManagerWorkaround.failedTasks.clear()
        failedTasks.forEach {
            withContext(Dispatchers.IO, RetryTaskLambda(it))
        }
    }
}
