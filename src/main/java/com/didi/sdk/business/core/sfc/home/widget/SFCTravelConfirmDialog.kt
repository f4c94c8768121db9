package com.didi.sdk.business.core.sfc.home.widget

import android.app.AlertDialog
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfoWrapper
import com.didi.sdk.business.core.sfc.home.model.uimodel.ConfirmListType

/**
 * sfc行程确认弹窗：先选车辆（有多辆时），再选座位数
 */
object SFCTravelConfirmDialog {

    interface OnSelectConfirmChangedListener {
        fun onChanged(carItem: ConfirmListType.CarItem?, seatItem: ConfirmListType.SeatItem, display: String)
    }

    fun show(info: ConfirmInfoWrapper, listener: OnSelectConfirmChangedListener) {
        val activity = ActivityStackManager.getInstance().topActivity ?: return
        val cars = info.cars.orEmpty().map { ConfirmListType.CarItem(it) }
        val seats = info.seats.orEmpty().map { ConfirmListType.SeatItem(it) }
        val pickSeat = { car: ConfirmListType.CarItem? ->
            val names = seats.map { "${it.seatCount}" }
            AlertDialog.Builder(activity)
                .setItems(names.toTypedArray()) { _, which ->
                    listener.onChanged(car, seats[which], listOfNotNull(car?.confirmCarItem?.name, names[which]).joinToString(" "))
                }
                .show()
        }
        if (cars.size > 1) {
            AlertDialog.Builder(activity)
                .setItems(cars.map { it.confirmCarItem?.name ?: "" }.toTypedArray()) { _, which -> pickSeat(cars[which]) }
                .show()
        } else {
            pickSeat(cars.firstOrNull())
        }
    }
}
