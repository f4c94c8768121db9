/*
 * Holds compile-time string keys in a companion object, so callers read them without creating an
 * instance.
 */
package com.didi.sdk.business.core.sfc.pre.constants

class SFCTravelPreConstants {
    companion object {
        const val PARAMS_OID = "params_oid"
        const val PARAMS_TRAVEL_ID = "params_travel_id"
        const val PARAMS_TOKEN = "params_token"

        /**
         * Unlike the other keys, this value does not start with "params_".
         */
        const val PARAMS_TRAVEL_BEFORE_DETAIL = "bundle_data_travel_before_detail"
    }
}
