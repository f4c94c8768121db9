package com.didi.sdk.business.core.sfc.home.model.uimodel

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfoWrapper

/** The rows of the trip confirm dialog: a car of the driver, a seat count. */
sealed class ConfirmListType {
    data class CarItem(val confirmCarItem: ConfirmInfoWrapper.Car?) : ConfirmListType()
    data class SeatItem(val seatCount: Int) : ConfirmListType()
}
