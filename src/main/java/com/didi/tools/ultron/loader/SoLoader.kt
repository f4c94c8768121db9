package com.didi.tools.ultron.loader

import android.content.Context
import kotlinx.coroutines.Job

/** Loads native libraries, locally or after Ultron has installed them. */
internal class SoLoader {
    lateinit var context: Context
    lateinit var ultronInitJob: Job
}
