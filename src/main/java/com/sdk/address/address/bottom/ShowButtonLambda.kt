/*
 * Forwards a show-button flag to SearchManager, keyed by the search parameters and search id it
 * was built with.
 */
package com.sdk.address.address.bottom

import com.sdk.address.address.confirm.search.manager.SearchManager
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.recsug.TipsBarInfo

class ShowButtonLambda(
        private val param: PoiSelectParam<*, *>,
        private val layout: BottomAddressRvHeaderLayout,
        private val tipsBarInfo: TipsBarInfo,
        private val searchId: String
) : Function1<Boolean?, Unit> {
    override fun invoke(isShowButton: Boolean?) {
        // The flag must be non-null here, since `!!` throws on null.
        SearchManager.setShowButton(param, searchId, isShowButton!!)
    }
}
