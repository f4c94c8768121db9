package com.sdk.address.commute.dialog

import android.os.Bundle
import com.sdk.address.commute.container.TripRemindTimeListener

/**
 * 通勤时间选择弹窗，选中后以 "HH:mm" 回调
 */
class CommuteTimeDialog : TimePickerDialog() {

    class Builder {
        private var titleResId = 0
        private var hourOfDay = 0
        private var minute = 0
        private var onTimeSelected: ((String) -> Unit)? = null

        fun setTitleResId(titleResId: Int) = apply { this.titleResId = titleResId }

        fun setTime(hourOfDay: Int, minute: Int) = apply {
            this.hourOfDay = hourOfDay
            this.minute = minute
        }

        fun setOnTimeSelectedListener(listener: (String) -> Unit) = apply { onTimeSelected = listener }

        fun build(): CommuteTimeDialog = CommuteTimeDialog().also { dialog ->
            dialog.arguments = Bundle().apply {
                putInt(ARG_TITLE, titleResId)
                putInt(ARG_HOUR, hourOfDay)
                putInt(ARG_MINUTE, minute)
            }
            onTimeSelected?.let { dialog.timeSelectedListener = TripRemindTimeListener(it) }
        }
    }
}
