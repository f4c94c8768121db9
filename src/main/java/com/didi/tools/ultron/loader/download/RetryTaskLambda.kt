package com.didi.tools.ultron.loader.download

import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the task again and puts it back into the failed list if it fails.
 */
internal class RetryTaskLambda(private val task: TaskDownloader.Task) : suspend (CoroutineScope) -> Result<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Result<Boolean> {
        val result = TaskDownloader.download(task)
        if (result.isFailure) {
            WorkManagerWorkaround.failedTasks.add(task)
        }
        return result
    }
}
