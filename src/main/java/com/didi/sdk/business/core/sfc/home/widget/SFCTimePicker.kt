package com.didi.sdk.business.core.sfc.home.widget

import android.app.AlertDialog
import com.didi.sdk.business.api.ActivityStackManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * sfc出发时间选择：从乘客可接受的时间里选一个（不早于出发时间范围的起点）
 */
object SFCTimePicker {

    /** 时间单位为秒。 */
    class PickerParams(
        val title: String?,
        val rangeTips: String?,
        val subTitle: String?,
        val timeList: List<Long>?,
        val rangeStartTime: Long?
    )

    interface OnSelectTimeChangedListener {
        fun onChanged(time: Long, displayName: String)
    }

    fun show(params: PickerParams, selectedTime: Long?, listener: OnSelectTimeChangedListener): AlertDialog? {
        val activity = ActivityStackManager.getInstance().topActivity ?: return null
        val format = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        val times = params.timeList.orEmpty().filter { it >= (params.rangeStartTime ?: Long.MIN_VALUE) }
        val names = times.map { format.format(Date(it * 1000)) }
        val title = listOfNotNull(params.title, params.subTitle, params.rangeTips).joinToString("\n")
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(names.toTypedArray(), times.indexOf(selectedTime)) { dialog, which ->
                dialog.dismiss()
                listener.onChanged(times[which], names[which])
            }
            .show()
    }
}
