package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.KVStorageServiceManager

/** The home module's own state that business pages report to it. */
class HomeApi private constructor() {

    companion object {
        private const val KEY_PRIVACY_SIGNED = "privacy_signed"
        private val INSTANCE = HomeApi()

        @JvmStatic
        fun get() = INSTANCE
    }

    /** Remembers, across starts, that the business privacy protocol was signed. */
    fun markPrivacySigned() {
        KVStorageServiceManager.getInstance().getStorage("hh_home").putBoolean(KEY_PRIVACY_SIGNED, true)
    }
}
