/*
 * Turns a time-picker selection into a string callback: it logs the chosen hour and minute,
 * formats them to text, and passes that text on.
 */
package com.sdk.address.commute.container

import androidx.fragment.app.DialogFragment
import com.sdk.address.commute.dialog.TimePickerDialog
import com.sdk.poibase.PoiLog as LogUtil
import com.sdk.address.util.TimeUtil as TimeConvertUtil

class TripRemindTimeListener(
    private val callback: (String) -> Unit
): TimePickerDialog.ITimeSelectedListener {

    override fun onTimeSelected(dialog: DialogFragment, hourOfDay: Int, minute: Int) {
        LogUtil.d("TripRemindContainer", "onTimeSelected() 上班时间: hourOfDay== $hourOfDay minute== $minute")
        val timeStr: String? = TimeConvertUtil.convertTimeHM2Str(hourOfDay, minute)
        // A null conversion becomes an empty string, so the callback always gets non-null text.
        val safeString = timeStr ?: ""
        callback(safeString)
    }

}
