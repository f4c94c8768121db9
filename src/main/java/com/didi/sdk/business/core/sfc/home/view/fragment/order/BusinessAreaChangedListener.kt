/*
 * Turns a business-area dialog selection into a filter update on the fragment, followed by a list
 * refresh and a tracking event.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.SFCBusinessAreaDialog

/**
 * Applies a newly selected business area to the filter and reloads the list.
 */
class BusinessAreaChangedListener internal constructor(private val fragment: MatchOrderListFragment) : SFCBusinessAreaDialog.OnSelectBusinessAreaChangedListener {
    /**
     * Only the child address is applied; the parent address is not read.
     */
    override fun onChanged(parentAddress: Address, childAddress: Address) {
        fragment.viewModelProvider().updateBusinessArea(childAddress)
        // A null area name gives an empty title here, while the tracking call still receives the
        // raw name.
        fragment.businessAreaFilterItem?.setTitle(childAddress.name ?: "")
        fragment.onFilterChanged()
        fragment.viewModelProvider().refresh()
        OmegaTracker.getInstance().track("hh_sfc_filter_content_ck", fragment.buildFilterTrackParams("popular_select", childAddress.name))
    }
}
