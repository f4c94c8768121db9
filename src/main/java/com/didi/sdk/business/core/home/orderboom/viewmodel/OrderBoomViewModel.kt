/*
 * Fetches privilege chart data through OrderBoomBiz and exposes it to observers as LiveData. A
 * global loading indicator is shown while the request is in flight. A caller invokes
 * requestPrivilegeChart and observes privilegeCharData, which then holds either the response's
 * data or null.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

import kotlinx.coroutines.launch

class OrderBoomViewModel : ViewModel() {

    private val orderBoomBiz = OrderBoomBiz()

    /**
     * Null is published both on error and when a response carries no data, so observers cannot
     * tell the two cases apart.
     */
    private val _privilegeCharData = MutableLiveData<PrivilegeChartResponse.PrivilegeChartData?>()
    val privilegeCharData: LiveData<PrivilegeChartResponse.PrivilegeChartData?> = _privilegeCharData

    fun requestPrivilegeChart() {
        // Loading is shown before the request starts and hidden in either callback, so success and
        // error both clear it.
        BusinessApi.getInstance().showLoading()

        viewModelScope.launch {
            orderBoomBiz.requestPrivilegeChart(object : NetRequestCallback<PrivilegeChartResponse> {
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    BusinessApi.getInstance().hideLoading()
                    _privilegeCharData.value = null
                }

                override fun onReceiveResponse(id: String?, result: PrivilegeChartResponse?) {
                    BusinessApi.getInstance().hideLoading()
                    _privilegeCharData.value = result?.data
                }
            })
        }
    }

}
