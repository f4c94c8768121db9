package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.home.model.event.TravelChangedEvent
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** 行程的选单页：页面数据、取消影响、取消操作、加载状态和最近的错误。 */
class SFCChooseOrderViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val pages = MutableLiveData<JsonObject?>()
    val preCancelInfo = MutableLiveData<JsonObject?>()
    val errorMsg = MutableLiveData<String?>()
    val cancelled = MutableLiveData<Boolean>()

    fun loadPage(travelId: String) {
        loading.value = true
        BusinessApi.getInstance().showLoading()
        viewModelScope.launch(block = SfcChooseOrderPageCoroutine(travelId, this))
    }

    fun loadPreCancelTravelInfo(travelId: String) {
        viewModelScope.launch(block = PreCancelTravelInfoCoroutine(travelId, this))
    }

    /** 取消行程；取消后通知顺风车首页行程已变化。 */
    fun cancelTravel(travelId: String) {
        viewModelScope.launch {
            SFCChooseOrderBiz.cancelTravel(travelId, object : NetRequestCallback<SFCCancelTravelResponse> {
                override fun onReceiveResponse(id: String?, response: SFCCancelTravelResponse?) {
                    if (response?.errno != 0) return showError(response?.errmsg)
                    EventBus.getDefault().post(TravelChangedEvent())
                    cancelled.value = true
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) = showError(response?.errmsg)
            })
        }
    }

    fun showError(msg: String?) {
        errorMsg.value = msg
    }
}
