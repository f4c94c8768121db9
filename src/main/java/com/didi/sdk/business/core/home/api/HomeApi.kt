package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.KVStorageServiceManager

/** 首页模块自身的状态，由业务页面上报。 */
class HomeApi private constructor() {

    companion object {
        private const val KEY_PRIVACY_SIGNED = "privacy_signed"
        private val INSTANCE = HomeApi()

        @JvmStatic
        fun get() = INSTANCE
    }

    /** 记录业务隐私协议已签署，重启后仍保留。 */
    fun markPrivacySigned() {
        KVStorageServiceManager.getInstance().getStorage("hh_home").putBoolean(KEY_PRIVACY_SIGNED, true)
    }
}
