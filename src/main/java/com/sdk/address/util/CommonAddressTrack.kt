/*
 * Reports address-page analytics events through OmegaSDK.trackEvent. Each helper builds a fresh
 * string-keyed map of parameters and sends it under a fixed event name. The companion constants
 * supply the business-line and function-name values for the setting-item event.
 */
package com.sdk.address.util

import com.didichuxing.omega.sdk.init.OmegaSDK
import java.util.HashMap

class CommonAddressTrack {

    companion object {

        val BUSINESS_LINE_WYC = "wyc"
        val BUSINESS_LINE_KF = "kf"


        val FUNCTION_NAME_SAVE_ADDRESS = "save_address"
        val FUNCTION_NAME_COMMUTE_MSG = "commute_msg"


        fun kf_address_pg_sw(is_home: String, is_company: String) {
            val map = HashMap<String, Any>()
            map["is_home"] = is_home
            map["is_company"] = is_company
            OmegaSDK.trackEvent("kf_address_pg_sw", map)
        }

        fun kf_address_home_ck() {
            // An empty map is sent rather than null.
            OmegaSDK.trackEvent("kf_address_home_ck", HashMap<String, Any>())
        }

        fun kf_address_company_ck() {
            OmegaSDK.trackEvent("kf_address_company_ck", HashMap<String, Any>())
        }

        /**
         * Any strings are accepted and sent unchanged, and result goes in as an Int, which is why
         * the map holds Any.
         */
        fun kf_address_setting_item_ck(businessLine: String, functionName: String, result: Int) {
            val map = HashMap<String, Any>()

            map["business_line"] = businessLine
            map["function_name"] = functionName
            map["result"] = result
            OmegaSDK.trackEvent("kf_address_setting_item_ck", map)
        }
    }
}
