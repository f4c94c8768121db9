/*
 * Turns a unique WorkManager job's LiveData status into a suspending result. The observer resumes
 * the coroutine once the first WorkInfo finishes: true for SUCCEEDED, false for CANCELLED, and an
 * exception carrying the "err" output for FAILED.
 */
package com.didi.tools.ultron.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the unique work with the given name finishes. */
internal class AwaitWorkCompletion(
    private val uniqueWorkName: String
) : suspend (CoroutineScope) -> Result<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Result<Boolean> =
        suspendCancellableCoroutine { continuation ->
            val data = SoInstaller.workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName)
            // observeForever has no lifecycle owner, so the observer detaches itself once the work
            // finishes or turns out to be missing.
            data.observeForever(WorkInfoObserver(continuation, data))
        }
}

internal class WorkInfoObserver(
    private val continuation: CancellableContinuation<Result<Boolean>>,
    private val data: LiveData<List<WorkInfo>>
) : Observer<List<WorkInfo>> {

    override fun onChanged(workInfos: List<WorkInfo>) {
        // Only the first WorkInfo counts; unfinished states such as RUNNING resume nothing and
        // leave the coroutine waiting for the next change.
        val info = workInfos.firstOrNull()
        if (info != null) {
            if (info.state == WorkInfo.State.SUCCEEDED) {
                continuation.resume(Result.success(true))
            }

            if (info.state == WorkInfo.State.FAILED) {
                continuation.resumeWithException(
                        RuntimeException("Download err ${info.outputData.getString("err")}"))
            }
            if (info.state == WorkInfo.State.CANCELLED) {
                continuation.resume(Result.success(false))
            }
            if (info.state.isFinished) {
                data.removeObserver(this)
            }
        } else {
            // An empty list means no work is registered under the name, so the wait ends with an
            // error.
            data.removeObserver(this)
            continuation.resumeWithException(RuntimeException("Download err: can't find workInfo"))
        }
    }
}
