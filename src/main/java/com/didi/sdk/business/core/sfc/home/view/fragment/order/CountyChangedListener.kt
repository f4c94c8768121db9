/*
 * Turns a county picked in the list dialog into a filter update on the fragment, followed by a
 * list refresh and a tracking event.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.SFCSimpleListDialog

/**
 * Applies a newly picked county to the filter and reloads the list.
 */
class CountyChangedListener internal constructor(private val fragment: MatchOrderListFragment) : SFCSimpleListDialog.OnSelectChangedListener {
    override fun onChanged(data: SFCSimpleListDialog.PickItem) {
        // The pick is saved before the type check, so it is recorded even when its value is not an
        // Address.
        fragment.saveCountyPickItem(data)
        val address = data.value
        // Any other value stops here, with no filter, title, refresh or tracking change.
        if (address is Address) {
            fragment.viewModelProvider().updateCounty(address)
            fragment.countyFilterItem?.setTitle(address.name ?: "")
            fragment.onFilterChanged()
            fragment.viewModelProvider().refresh()
            OmegaTracker.getInstance().track("hh_sfc_filter_content_ck", fragment.buildFilterTrackParams("county_select", address.name))
        }
    }
}
