package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.KVStorageServiceManager

/**
 * 服务中订单恢复的本地记录: token, 次数, 上次恢复时间(秒)
 */
object ServingRecoverStore {

    private const val RECOVER_TOKEN = "RECOVER_TOKEN"
    private const val RECOVER_COUNT = "RECOVER_COUNT"
    private const val LAST_RECOVER_TIME = "LAST_RECOVER_TIME"

    private val storage by lazy { KVStorageServiceManager.getInstance().getStorage("serving_recover_store") }

    fun setRecoverToken(token: String) = storage.putString(RECOVER_TOKEN, token)

    fun setRecoverCount(count: Int) = storage.putInt(RECOVER_COUNT, count)

    fun setLastRecoverTime(seconds: Long) = storage.putString(LAST_RECOVER_TIME, seconds.toString())
}
