/*
 * Handles tip-bar clicks by logging a statistics event for the layout's page, then starting a
 * search with the stored parameters and search id.
 */
package com.sdk.address.address.bottom

import android.view.View
import com.sdk.address.AddressStat
import com.sdk.address.address.confirm.search.manager.SearchManager
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.recsug.TipsBarInfo

/**
 * jump to search
 */
class TipsBarClickListener(
        private val param: PoiSelectParam<*, *>,
        private val layout: BottomAddressRvHeaderLayout,
        private val info: TipsBarInfo,
        private val searchId: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The event is sent before the search starts, using the activity's application context.
        AddressStat.getInstance(layout.activity?.applicationContext)
                .sendEvent(layout.activity, layout.pageName, 11135, "top_tip_content_search_entrance")

        SearchManager.startSearch(param, searchId)
    }
}
