/*
 * Turns user actions on the order and travel detail pages into analytics events by building a
 * parameter map and passing it to OmegaTracker under a fixed event name. Each method works on its
 * own, with no shared state and no required call order. Nullable ids go into the maps unchanged,
 * and the page argument takes one of the PAGE_TYPE constants.
 */
package com.didi.sdk.business.core.sfc.pre.travelroute

import com.didi.sdk.business.api.OmegaTracker

class SfcTravelTracker {

    companion object {
        /**
         * Values for the page argument of the methods that take one.
         */
        const val PAGE_TYPE_SFC_ORDER_DETAIL = "sfc_order_detail"
        const val PAGE_TYPE_SFC_TRAVEL_DETAIL = "sfc_travel_detail"

        @JvmStatic
        fun trackTripStep(page: String, orderId: String?, travelId: String?) {
            // The same page, order_id and travel_id keys recur in trackOneMoreOrder and
            // trackPickupMoreButton.
            val param = mapOf(
                "page" to page,
                "order_id" to orderId,
                "travel_id" to travelId
            )
            OmegaTracker.getInstance().track("hh_sfc_trip_step_ck", param)
        }

        @JvmStatic
        fun trackOneMoreOrder(page: String, orderId: String?, travelId: String?) {
            val param = mapOf(
                "page" to page,
                "order_id" to orderId,
                "travel_id" to travelId
            )
            OmegaTracker.getInstance().track("hh_sfc_onemore_order_ck", param)
        }

        @JvmStatic
        fun trackMorePickupOrder(page: String, travelId: String?) {
            val param = mapOf(
                "page" to page,
                "travel_id" to travelId
            )
            OmegaTracker.getInstance().track("hh_sfc_more_pickuporder_ck", param)
        }

        @JvmStatic
        fun trackAdjustOrderPopupShow(travelId: String?) {
            // This popup event carries only the travel id, with no page or order id.
            val param = mapOf("travel_id" to travelId)
            OmegaTracker.getInstance().track("hh_sfc_adjust_order_popup_sw", param)
        }

        @JvmStatic
        fun trackAdjustOrderPopupClick(travelId: String?, btnTxt: String?) {
            // The clicked button's text goes under the key bt_txt.
            val param = mapOf(
                "travel_id" to travelId,
                "bt_txt" to btnTxt
            )
            OmegaTracker.getInstance().track("hh_sfc_adjust_order_popup_ck", param)
        }

        fun trackIm(page: String, orderId: String?, travelId: String?, orderState: Int) {
            val param = mapOf(
                "page" to page,
                "order_id" to orderId,
                "travel_id" to travelId,
                "order_status" to orderState
            )
            OmegaTracker.getInstance().track("hh_im_ck", param)
        }

        fun trackPhone(page: String, orderId: String?, travelId: String?, orderState: Int) {
            val param = mapOf(
                "page" to page,
                "order_id" to orderId,
                "travel_id" to travelId,
                "order_status" to orderState
            )
            OmegaTracker.getInstance().track("hh_phone_ck", param)
        }

        fun trackPickupMoreButton(page: String, orderId: String?, travelId: String?) {
            val param = mapOf(
                "page" to page,
                "order_id" to orderId,
                "travel_id" to travelId
            )
            OmegaTracker.getInstance().track("hh_pickup_more_bt_ck", param)
        }

        /**
         * For example, a code of 0 is sent as 0, while a null code is sent as -1.
         */
        @JvmStatic
        fun trackBeginTravelResult(travelId: String?, code: Int?) {
            // A missing result code is reported as -1
            val param = mapOf(
                "travel_id" to travelId,
                "code" to (code ?: -1)
            )
            OmegaTracker.getInstance().track("hh_tech_sfc_begin_travel_result_ck", param)
        }
    }
}
