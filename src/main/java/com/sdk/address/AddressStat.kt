package com.sdk.address

import android.app.Activity
import android.content.Context
import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 地址页统计事件，经 Omega 上报
 */
class AddressStat private constructor() {

    fun sendEvent(activity: Activity?, pageName: String?, eventId: Int, value: String?) {
        val attrs = HashMap<String, Any>()
        attrs["event_id"] = eventId
        attrs["page_name"] = pageName ?: ""
        attrs["value"] = value ?: ""
        attrs["page"] = activity?.javaClass?.simpleName ?: ""
        OmegaSDK.trackEvent(EVENT, attrs)
    }

    companion object {
        private const val EVENT = "map_address_stat_ev"

        @Volatile
        private var instance: AddressStat? = null

        @JvmStatic
        fun getInstance(context: Context?): AddressStat =
            instance ?: synchronized(this) { instance ?: AddressStat().also { instance = it } }
    }
}
