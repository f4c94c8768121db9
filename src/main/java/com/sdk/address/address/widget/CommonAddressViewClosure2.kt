/*
 * Handles clicks on the company item for CommonAddressView: both handlers call openPoiSelect with
 * code 4 and the company parameters, then send a company tracking event.
 */
package com.sdk.address.address.widget

import com.sdk.address.util.PoiSelectTrack as AddressTrack

class CommonAddressViewClosure2 internal constructor(
    private val view: CommonAddressView
) : SugHomeCompanyItemView.IItemClickListener {

    override fun onClickMore() {
        CommonAddressView.openPoiSelect(view, 4,
            CommonAddressView.getCompanyParam(view)) {
            // The "more" path passes the same code 4 on to openMorePage.
            CommonAddressView.openMorePage(view, 4)
        }
        AddressTrack.trackSetAddress("company", "more")
    }

    override fun onClickItem() {
        CommonAddressView.openPoiSelect(view, 4,
            CommonAddressView.getCompanyParam(view)) {
            // If getCallback returns null, the value passed to this lambda is dropped.
            CommonAddressView.getCallback(view)?.onPoiSelected(it)
        }
        AddressTrack.trackSetAddress("company", "set")
    }
}
