package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.BusinessApi
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/** The choose-order page of a trip: its page data, what cancelling would mean, loading and the last error. */
class SFCChooseOrderViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val pages = MutableLiveData<JsonObject?>()
    val preCancelInfo = MutableLiveData<JsonObject?>()
    val errorMsg = MutableLiveData<String?>()

    fun loadPage(travelId: String) {
        loading.value = true
        BusinessApi.getInstance().showLoading()
        viewModelScope.launch(block = SfcChooseOrderPageCoroutine(travelId, this))
    }

    fun loadPreCancelTravelInfo(travelId: String) {
        viewModelScope.launch(block = PreCancelTravelInfoCoroutine(travelId, this))
    }

    fun showError(msg: String?) {
        errorMsg.value = msg
    }
}
