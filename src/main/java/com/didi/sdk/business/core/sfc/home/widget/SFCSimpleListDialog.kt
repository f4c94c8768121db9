package com.didi.sdk.business.core.sfc.home.widget

import android.app.AlertDialog
import android.content.Context

/**
 * sfc单选列表弹窗：列出选项，选中后回调
 */
object SFCSimpleListDialog {

    class PickItem(val name: String, val value: Any?)

    interface OnSelectChangedListener {
        fun onChanged(data: PickItem)
    }

    fun show(context: Context, items: List<PickItem>, selected: PickItem?, listener: OnSelectChangedListener): AlertDialog {
        val checked = items.indexOfFirst { it.name == selected?.name }
        return AlertDialog.Builder(context)
            .setSingleChoiceItems(items.map { it.name }.toTypedArray(), checked) { dialog, which ->
                dialog.dismiss()
                listener.onChanged(items[which])
            }
            .show()
    }
}
