/*
 * Wraps SoInstaller.installItem for one config item as a suspending function; the given scope goes
 * unused.
 */
package com.didi.tools.ultron.loader

import kotlinx.coroutines.CoroutineScope

internal class InstallBootCoroutine(
    private val item: InstallConfig.Item
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SoInstaller.installItem(item)
    }
}
