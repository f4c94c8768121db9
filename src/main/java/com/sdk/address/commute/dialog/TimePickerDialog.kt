package com.sdk.address.commute.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment

/**
 * 时分选择弹窗
 */
open class TimePickerDialog : DialogFragment() {

    var timeSelectedListener: ITimeSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val picker = TimePicker(requireContext())
        picker.setIs24HourView(true)
        picker.hour = args.getInt(ARG_HOUR)
        picker.minute = args.getInt(ARG_MINUTE)
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(ARG_TITLE))
            .setView(picker)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                timeSelectedListener?.onTimeSelected(this, picker.hour, picker.minute)
            }
            .create()
    }

    interface ITimeSelectedListener {
        fun onTimeSelected(dialog: DialogFragment, hourOfDay: Int, minute: Int)
    }

    companion object {
        const val ARG_TITLE = "title_res_id"
        const val ARG_HOUR = "hour_of_day"
        const val ARG_MINUTE = "minute"
    }
}
