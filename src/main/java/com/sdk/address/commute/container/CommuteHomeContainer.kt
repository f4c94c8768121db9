package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.address.commute.view.CommuteQuickItemView
import com.sdk.poibase.AddressParam

/**
 * 家和公司地址的删除
 */
class CommuteHomeContainer(hostActivity: ICommuteItemContract.ICommuteActivity) : BaseCommuteContainer(hostActivity) {

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)
        val view = inflate.inflate(R.layout.commute_container_home, parent, false)
        parent.addView(view)
        view.findViewById<CommuteQuickItemView>(R.id.commute_home_delete_view)
            .setOnClickContentListener(object : CommuteQuickItemView.IClickContentListener {
                override fun onClickContent(content: String) {
                    val callback = addressParam.commonAddressCallback ?: return
                    callback.deleteCommonAddress(3)
                    callback.deleteCommonAddress(4)
                    hostActivity.notifyDeleteHomeOrCompanyAddress()
                }
            })
    }
}
