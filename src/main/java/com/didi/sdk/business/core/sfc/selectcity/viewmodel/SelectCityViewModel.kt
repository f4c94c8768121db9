package com.didi.sdk.business.core.sfc.selectcity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.api.SFCSelectCityBiz
import kotlinx.coroutines.launch

/** Destination-city picker: the rows (around-city group, letter headers, cities) of the city list. */
class SelectCityViewModel : ViewModel() {

    val cityItems: MutableList<Any> = ArrayList()

    val cityListData = MutableLiveData<List<Any>>()

    /** The cities grouped under their letters, as CityUtil.buildHeader gives them. */
    var header: Map<String?, List<Address>>? = null

    /** CityListCallback reads the groups under this name. */
    val groupedCities: Map<String?, List<Address>>?
        get() = header

    fun requestDestCity() {
        viewModelScope.launch { SFCSelectCityBiz.getDestCity(CityListCallback(this@SelectCityViewModel)) }
    }
}
