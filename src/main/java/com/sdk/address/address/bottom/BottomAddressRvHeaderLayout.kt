package com.sdk.address.address.bottom

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.view.dialog.AlertDialogFragment
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.TipsBarInfo

/**
 * 底部地址列表头部：搜索记录开关、提示条（进入搜索）、删除地址确认
 */
class BottomAddressRvHeaderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val switchBtn: SwitchButton
    var switchChangeListener: ISwitchChangeListener? = null
    var activity: Activity? = null
    var pageName: String? = null

    private val searchRecordView: View
    private val tipsBarView: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.bottom_address_rv_header_layout, this)
        switchBtn = findViewById(R.id.bottom_header_record_switch)
        searchRecordView = findViewById(R.id.bottom_header_record_layout)
        tipsBarView = findViewById(R.id.bottom_header_tips_bar)
    }

    fun setSearchRecordSwitch(param: PoiSelectParam<*, *>, checked: Boolean) {
        switchBtn.setSwitchBtn(checked)
        searchRecordView.setOnClickListener(SearchRecordClickListener(param, this, checked))
    }

    fun setTipsBar(param: PoiSelectParam<*, *>, info: TipsBarInfo?, searchId: String) {
        if (info == null || TextUtils.isEmpty(info.content)) {
            tipsBarView.visibility = View.GONE
            return
        }
        tipsBarView.visibility = View.VISIBLE
        tipsBarView.text = info.content
        tipsBarView.setOnClickListener(TipsBarClickListener(param, this, info, searchId))
        ShowButtonLambda(param, this, info, searchId).invoke(info.isShowButton)
    }

    fun showRemoveItemDialog(address: RpcPoi?, callback: IRemoveItemCallback) {
        val host = activity as? FragmentActivity ?: return
        AlertDialogFragment.Builder()
            .setMessage(context.getString(R.string.bottom_header_remove_message))
            .setNegativeButton(context.getString(android.R.string.cancel), DismissDialogListener)
            .setPositiveButton(context.getString(android.R.string.ok)) { dialog, _ ->
                callback.removeItem(address)
                dialog.dismiss()
            }
            .create()
            .show(host.supportFragmentManager, TAG_REMOVE_DIALOG)
    }

    interface ISwitchChangeListener {
        fun onSwitch(param: PoiSelectParam<*, *>, isOn: Boolean, switchBtn: SwitchButton)
    }

    class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Switch(context, attrs) {
        init {
            isClickable = false
        }

        fun setSwitchBtn(on: Boolean) {
            isChecked = on
        }
    }

    companion object {
        private const val TAG_REMOVE_DIALOG = "tag_remove_item"
    }
}
