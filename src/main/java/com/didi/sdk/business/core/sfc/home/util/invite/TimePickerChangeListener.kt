/*
 * Reacts to a time chosen on the picker by building invite confirmation parameters and sending
 * them, unless an order is already current.
 */
package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfoWrapper
import com.didi.sdk.business.core.sfc.home.widget.SFCTimePicker

class TimePickerChangeListener(
    private val listener: OrderInviteManager.CarSeatCallback,
    private val oid: String,
    private val param: ConfirmInfoWrapper?,
    private val seatCount: Int?,
    private val gvid: String?
) : SFCTimePicker.OnSelectTimeChangedListener {
    override fun onChanged(time: Long, displayName: String) {
        // A non-null current order counts as a conflict: the callback gets false for this oid and
        // nothing is sent.
        if (BroadOrderManager.instance.orderService.currentOrder != null) {
            ApiLogger.getInstance().info(
                "InviteTravelManager",
                "invite fail: ordercache isn't null，grab order conflict"
            )
            listener.onResult(oid, false)
            return
        }
        // Each value taken from param becomes null when param is null; the picked time becomes the
        // passenger start time.
        val psgParams = InviteConfirmParams(
            cityId = param?.cityId,
            lineId = param?.lineId,
            startTimePsg = time,
            seatCount = seatCount,
            gvid = gvid,
            psgInfo = param?.psgInfo,
            extraInfo = param?.extraInfo
        )
        OrderInviteManager.sendConfirmInfo(psgParams)
    }
}
