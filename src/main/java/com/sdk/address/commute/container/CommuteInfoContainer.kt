package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.address.commute.view.CommuteQuickItemView
import com.sdk.address.util.CommonAddressTrack
import com.sdk.poibase.AddressParam

/**
 * 通勤信息：家和公司地址
 */
class CommuteInfoContainer(hostActivity: ICommuteItemContract.ICommuteActivity) : BaseCommuteContainer(hostActivity) {

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)
        val view = inflate.inflate(R.layout.commute_container_info, parent, false)
        parent.addView(view)
        val home = addressParam.commonAddressCallback?.getCommonAddress(3)
        val company = addressParam.commonAddressCallback?.getCommonAddress(4)
        view.findViewById<CommuteQuickItemView>(R.id.commute_info_home_view).setContentStr(home?.address)
        view.findViewById<CommuteQuickItemView>(R.id.commute_info_company_view).setContentStr(company?.address)
        CommonAddressTrack.kf_address_pg_sw(if (home != null) "1" else "0", if (company != null) "1" else "0")
    }
}
