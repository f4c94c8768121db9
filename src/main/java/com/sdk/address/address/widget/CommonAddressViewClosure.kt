/*
 * Handles clicks on the home item for CommonAddressView: both handlers call openPoiSelect with
 * code 3 and the home parameters, then send a home tracking event.
 */
package com.sdk.address.address.widget

import com.sdk.address.util.PoiSelectTrack as AddressTrack

class CommonAddressViewClosure internal constructor(
    private val view: CommonAddressView
) : SugHomeCompanyItemView.IItemClickListener {

    override fun onClickMore() {
        CommonAddressView.openPoiSelect(view, 3,
            CommonAddressView.getHomeParam(view)) {
            // The "more" path passes the same code 3 on to openMorePage.
            CommonAddressView.openMorePage(view, 3)
        }
        AddressTrack.trackSetAddress("home", "more")
    }

    override fun onClickItem() {
        CommonAddressView.openPoiSelect(view, 3,
            CommonAddressView.getHomeParam(view)) {
            // If getCallback returns null, the value passed to this lambda is dropped.
            CommonAddressView.getCallback(view)?.onPoiSelected(it)
        }
        AddressTrack.trackSetAddress("home", "set")
    }
}
