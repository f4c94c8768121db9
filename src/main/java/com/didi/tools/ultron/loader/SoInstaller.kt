package com.didi.tools.ultron.loader

import androidx.work.WorkManager

/** Installs remote native libraries through WorkManager. */
internal object SoInstaller {
    lateinit var workManager: WorkManager
}
