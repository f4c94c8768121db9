package com.didi.sdk.foundation.push.didi.connection

/**
 * push 连接状态
 */
interface PushConnStateListener {

    fun onConnStateChanged(state: Int)

    /** 连接相关操作（如被踢后换票）的结果 */
    interface Callback {
        fun onSuccess()

        fun onError(code: Int)
    }
}
