/*
 * Shows a static information-gathering explanation by adding one fixed layout to the parent that
 * the base commute container passes in.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * Description: 信息收集说明的界面
 */
class InfoGatheringExplainContainer( hostActivity: ICommuteItemContract.ICommuteActivity) : BaseCommuteContainer(hostActivity) {


    override fun onCreateView(
        inflate: LayoutInflater,
        parent: LinearLayout,
        addressParam: AddressParam<*, *>
    ) {
        super.onCreateView(inflate, parent, addressParam)
        // The two-argument inflate attaches the layout to parent itself, so the returned view is
        // not kept; addressParam does not affect this layout.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
