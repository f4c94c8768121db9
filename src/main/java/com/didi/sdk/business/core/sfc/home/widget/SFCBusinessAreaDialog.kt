package com.didi.sdk.business.core.sfc.home.widget

import android.app.AlertDialog
import android.content.Context
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse

/**
 * sfc热门商圈弹窗：先选区域，再选区域内的商圈
 */
object SFCBusinessAreaDialog {

    interface OnSelectBusinessAreaChangedListener {
        fun onChanged(parentAddress: Address, childAddress: Address)
    }

    fun show(context: Context, areas: List<SFCBusinessAreaResponse.Area>, listener: OnSelectBusinessAreaChangedListener): AlertDialog {
        return AlertDialog.Builder(context)
            .setItems(areas.map { it.area?.name ?: "" }.toTypedArray()) { _, which ->
                val parent = areas[which].area ?: Address()
                val children = areas[which].children.orEmpty()
                AlertDialog.Builder(context)
                    .setTitle(parent.name)
                    .setItems(children.map { it.name ?: "" }.toTypedArray()) { _, child ->
                        listener.onChanged(parent, children[child])
                    }
                    .show()
            }
            .show()
    }
}
