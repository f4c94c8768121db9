/*
 * Passes a car-and-seat choice made in the travel confirm dialog on to
 * OrderInviteManager.confirmCarAndSeat, together with the confirm info and callback fixed at
 * construction.
 */
package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfoWrapper
import com.didi.sdk.business.core.sfc.home.model.uimodel.ConfirmListType
import com.didi.sdk.business.core.sfc.home.widget.SFCTravelConfirmDialog

/**
 * 车座弹窗确认选择回调
 */
class CarSeatConfirmListener(
    private val confirmInfo: ConfirmInfoWrapper,
    private val callback: OrderInviteManager.CarSeatCallback
) : SFCTravelConfirmDialog.OnSelectConfirmChangedListener {

    override fun onChanged(
        carItem: ConfirmListType.CarItem?,
        seatItem: ConfirmListType.SeatItem,
        display: String
    ) {
        // Only the car's confirm name and the seat count go through. A null car item, or one
        // without confirmCarItem, sends a null name, while a seat item is always required.
        OrderInviteManager.confirmCarAndSeat(
            confirmInfo,
            carItem?.confirmCarItem?.name,
            seatItem.seatCount,
            callback
        )
    }
}
