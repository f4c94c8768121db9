/*
 * Handles the result of a time-picker data request in an invite flow: null data or an unusable
 * time range reports failure to the callback for this oid, otherwise a time picker is shown.
 * Because the class is itself a (Data?, String?) -> Unit function, it can be passed straight in as
 * a request callback. Picker selections go to a TimePickerChangeListener, which gets the same
 * callback, oid, param, seat count and gvid.
 */
package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfoWrapper
import com.didi.sdk.business.core.sfc.home.model.SFCTimePickerResponse
import com.didi.sdk.business.core.sfc.home.widget.SFCTimePicker
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.getString

class DepartureRangeHandler(
    private val listener: OrderInviteManager.CarSeatCallback,
    private val oid: String,
    private val param: ConfirmInfoWrapper?,
    private val seatCount: Int?,
    private val gvid: String?
) : (SFCTimePickerResponse.Data?, String?) -> Unit {
    /**
     * Every failure path calls listener.onResult(oid, false) and returns; only the null-data path
     * also forwards errMsg.
     */
    override fun invoke(data: SFCTimePickerResponse.Data?, errMsg: String?) {
        if (data == null) {
            ApiLogger.getInstance().info(
                "InviteTravelManager",
                "invite fail: call dGetSfcTimePicker api fail"
            )
            listener.onResult(oid, false, errMsg)
            return
        }
        // The first and last list entries act as the picker's bounds, and an empty or null list
        // makes both null, leading to the else branch.
        val start = data.timeList?.firstOrNull()
        val end = data.timeList?.lastOrNull()
        if (start != null && end != null) {
            if (start > end) {
                ApiLogger.getInstance().info(
                    "InviteTravelManager",
                    "invite fail: departureRange start > end"
                )
                listener.onResult(oid, false)
                return
            }
            val rangeStart = data.departureRange?.start
            // A range start past the last entry also fails: for example, timeList [10, 20, 30]
            // with range start 40 is rejected, since 40 > 30.
            if (rangeStart != null && rangeStart > end) {
                ApiLogger.getInstance().info(
                    "InviteTravelManager",
                    "invite fail: departureRange start > end"
                )
                listener.onResult(oid, false)
                return
            }
            // A blank server title falls back to the local invite title string.
            val pickerParams = SFCTimePicker.PickerParams(
                title = if (!StringUtils.isEmpty(data.timePickerInfo?.title)) data.timePickerInfo?.title
                else getString(R.string.hh_sfc_home_departure_time_invite_title),
                rangeTips = data.departureRange?.title,
                subTitle = data.timePickerInfo?.hint,
                timeList = data.timeList,
                rangeStartTime = data.departureRange?.start
            )
            SFCTimePicker.show(
                pickerParams,
                null,
                TimePickerChangeListener(listener, oid, param, seatCount, gvid)
            )
        } else {
            ApiLogger.getInstance().info(
                "InviteTravelManager",
                "invite fail: departureRange start or end is null"
            )
            listener.onResult(oid, false)
        }
    }
}
