package com.didi.tools.ultron.loader.download

import java.util.Collections

/** Downloads that failed while WorkManager could not run them, kept for a retry once the network is back. */
internal object WorkManagerWorkaround {
    const val TAG = "WorkManagerWorkaround"

    /** The address that the network recheck asks. */
    @Volatile
    var url: String = ""

    val failedTasks: MutableList<TaskDownloader.Task> = Collections.synchronizedList(ArrayList())
}
