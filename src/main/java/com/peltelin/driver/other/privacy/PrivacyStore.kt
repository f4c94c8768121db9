package com.peltelin.driver.other.privacy

import android.content.Context
import androidx.core.content.edit
import com.peltelin.driver.app.DriverApplication

/**
 * 隐私协议同意状态: whether the user agreed to the privacy protocol, and permitted data collection.
 */
class PrivacyStore private constructor() {

    companion object {
        private const val SP_NAME = "privacy_store"
        private const val KEY_AGREED = "agreed"
        private const val KEY_PERMITTED = "permitted"

        @JvmStatic
        val instance = PrivacyStore()
    }

    private val sp get() = DriverApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    var isAgreed: Boolean
        get() = sp.getBoolean(KEY_AGREED, false)
        set(value) = sp.edit(commit = true) { putBoolean(KEY_AGREED, value) }

    var isPermitted: Boolean
        get() = sp.getBoolean(KEY_PERMITTED, false)
        set(value) = sp.edit(commit = true) { putBoolean(KEY_PERMITTED, value) }
}
