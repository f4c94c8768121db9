/*
 * Probes real reachability by opening a HEAD connection to WorkManagerWorkaround.url: if connect()
 * returns, it logs and yields true, and any exception, including a timeout or a malformed URL, is
 * logged and yields false.
 */
package com.didi.tools.ultron.loader.download

import com.log.base.impl.UltronLog
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL

/**
 * Checks whether the network is really reachable by sending a HEAD request.
 */
internal class RecheckNetworkLambda : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = try {
        val url = URL(WorkManagerWorkaround.url)
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.connectTimeout = 15 * 1000
        urlConnection.readTimeout = 15 * 1000
        urlConnection.requestMethod = "HEAD"
        // Success means only that connect() did not throw; no response code is read.
        urlConnection.connect()
        UltronLog.get().info(WorkManagerWorkaround.TAG, "Recheck network state validated=true")
        true
    } catch (e: Exception) {
        UltronLog.get().info(WorkManagerWorkaround.TAG, "Recheck network state validated=false")
        false
    }
}
