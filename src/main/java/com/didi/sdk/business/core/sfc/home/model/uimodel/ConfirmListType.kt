package com.didi.sdk.business.core.sfc.home.model.uimodel

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfoWrapper

/** 行程确认弹窗的行：司机的车辆、座位数。 */
sealed class ConfirmListType {
    data class CarItem(val confirmCarItem: ConfirmInfoWrapper.Car?) : ConfirmListType()
    data class SeatItem(val seatCount: Int) : ConfirmListType()
}
