/*
 * A no-argument callback that wipes this app's data, then ends the running process.
 */
package com.peltelin.driver.other.privacy

import android.content.Context
import android.os.Process
import com.peltelin.driver.util.AppUtils
import kotlin.system.exitProcess

internal class PrivacyProtocolManagerOnReceiveClosure(
    private val context: Context?
) : () -> Unit {
    override fun invoke() = clearAndExit()
    fun clearAndExit() {
        // Data is cleared first, because the next two calls end the process.
        AppUtils.clearApplicationData(context)
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
