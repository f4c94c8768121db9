package com.sdk.address.address.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.CommuteSettingsActivity
import com.sdk.address.util.AddressConstants
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi

/**
 * 家（addressType 3）和公司（4）快捷入口：未设置时先选点，"更多"进入通勤设置页
 */
class CommonAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val homeItem: SugHomeCompanyItemView
    private val companyItem: SugHomeCompanyItemView
    private var homeParam: AddressParam<*, *>? = null
    private var companyParam: AddressParam<*, *>? = null
    private var home: RpcPoi? = null
    private var company: RpcPoi? = null
    private var callback: Callback? = null
    private val pendingSelections = SparseArray<(RpcPoi?) -> Unit>()

    init {
        orientation = VERTICAL
        inflate(context, R.layout.widget_common_address_view, this)
        homeItem = findViewById(R.id.common_address_home_item)
        companyItem = findViewById(R.id.common_address_company_item)
        homeItem.setItemClickListener(CommonAddressViewClosure(this))
        companyItem.setItemClickListener(CommonAddressViewClosure2(this))
    }

    fun setParam(param: AddressParam<*, *>) {
        homeParam = (param.copyParam() as AddressParam<*, *>).apply { addressType = TYPE_HOME }
        companyParam = (param.copyParam() as AddressParam<*, *>).apply { addressType = TYPE_COMPANY }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun setHomeAddress(poi: RpcPoi?) {
        home = poi
        homeItem.setContent(poi?.base_info?.displayname)
    }

    fun setCompanyAddress(poi: RpcPoi?) {
        company = poi
        companyItem.setContent(poi?.base_info?.displayname)
    }

    // 选点页的结果
    fun onPoiSelectResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val onSelected = pendingSelections[requestCode] ?: return
        pendingSelections.remove(requestCode)
        if (resultCode != Activity.RESULT_OK) return
        val poi = data?.getSerializableExtra(EXTRA_SELECTED_POI) as? RpcPoi ?: return
        if (requestCode == TYPE_HOME) setHomeAddress(poi) else setCompanyAddress(poi)
        onSelected(poi)
    }

    interface Callback {
        fun onPoiSelected(poi: RpcPoi?)
    }

    companion object {
        const val ACTION_POI_SELECT = "com.sdk.address.action.POI_SELECT"
        const val EXTRA_SELECTED_POI = "ExtraSelectedPoi"
        private const val TYPE_HOME = 3
        private const val TYPE_COMPANY = 4

        /** 地址已设置时直接执行 onSelected，否则先打开选点页 */
        @JvmStatic
        fun openPoiSelect(view: CommonAddressView, type: Int, param: PoiSelectParam<*, *>?, onSelected: (RpcPoi?) -> Unit) {
            val current = if (type == TYPE_HOME) view.home else view.company
            if (current != null) {
                onSelected(current)
                return
            }
            val activity = view.context as? Activity ?: return
            param ?: return
            view.pendingSelections.put(type, onSelected)
            val intent = Intent(ACTION_POI_SELECT).setPackage(activity.packageName)
                .putExtra(PoiSelectParam.extraAddressParamKey, param)
            activity.startActivityForResult(intent, type)
        }

        @JvmStatic
        fun openMorePage(view: CommonAddressView, type: Int) {
            val param = if (type == TYPE_HOME) view.homeParam else view.companyParam
            val intent = Intent(view.context, CommuteSettingsActivity::class.java)
                .putExtra(PoiSelectParam.extraAddressParamKey, param)
                .putExtra(AddressConstants.addressTypeKey, type)
            view.context.startActivity(intent)
        }

        @JvmStatic
        fun getHomeParam(view: CommonAddressView): PoiSelectParam<*, *>? = view.homeParam

        @JvmStatic
        fun getCompanyParam(view: CommonAddressView): PoiSelectParam<*, *>? = view.companyParam

        @JvmStatic
        fun getCallback(view: CommonAddressView): Callback? = view.callback
    }
}
