/*
 * Downloads one task with TaskDownloader.download and returns its Result unchanged; on failure it
 * queues the task in WorkManagerWorkaround.failedTasks, which RetryFailedTasksLambda drains.
 */
package com.didi.tools.ultron.loader.download

import kotlinx.coroutines.CoroutineScope

internal class StartDownloadTaskLambda(private val task: TaskDownloader.Task) : suspend (CoroutineScope) -> Result<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Result<Boolean> {
        val result = TaskDownloader.download(task)
        if (result.isFailure) {
            WorkManagerWorkaround.failedTasks.add(task)
        }
        return result
    }
}
