/*
 * Rebuilds SelectCityViewModel's shared cityItems list from a city-list reply and publishes it
 * through cityListData. On success it runs on the main dispatcher: it adds the hot group, sets the
 * view model's header from the city group's cities, then adds a header item and its cities for
 * each letter group. On an error code or failed request it toasts the server message and publishes
 * the emptied list.
 */
package com.didi.sdk.business.core.sfc.selectcity.viewmodel

import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.business.core.sfc.selectcity.model.item.CityGroupHeader
import com.didi.sdk.business.core.sfc.util.CityUtil
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CityListCallback(private val viewModel: SelectCityViewModel) : NetRequestCallback<SFCDestCityResponse> {

    override fun onReceiveResponse(id: String?, response: SFCDestCityResponse?) {
        viewModel.cityItems.clear()
        // A null response also takes this branch, because its errno reads as null, which is not 0;
        // publishing the emptied list lets observers clear stale rows.
        if (response?.errno != 0) {
            ToastHelper.getInstance().showToast(response?.errmsg)
            viewModel.cityListData.value = viewModel.cityItems
            return
        }
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.Main) {
                response.data?.hotGroup?.let { viewModel.cityItems.add(it) }
                viewModel.header = CityUtil.buildHeader(response.data?.cityGroup?.cities)
                // Each letter group is followed by the cities filed under it
                viewModel.groupedCities?.forEach { (letter, cityList) ->
                    viewModel.cityItems.add(CityGroupHeader(letter ?: ""))
                    cityList.forEach { city ->
                        viewModel.cityItems += city
                    }
                }
                viewModel.cityListData.value = viewModel.cityItems
            }
        }
    }

    /**
     * Mirrors the error branch: it shows a toast, then publishes the emptied list.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        ToastHelper.getInstance().showToast(response?.errmsg)
        viewModel.cityItems.clear()
        viewModel.cityListData.value = viewModel.cityItems
    }
}
