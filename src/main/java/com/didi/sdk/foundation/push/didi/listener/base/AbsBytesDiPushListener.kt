package com.didi.sdk.foundation.push.didi.listener.base

/**
 * 负载为原始字节的推送监听。
 */
abstract class AbsBytesDiPushListener : DiPushListener {

    protected abstract fun onReceived(data: ByteArray)

    override fun onReceive(data: ByteArray) {
        onReceived(data)
    }
}
