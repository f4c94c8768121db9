package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import kotlinx.coroutines.launch

/**
 * 顺风车匹配订单列表：某个 tab 的订单，按目的地区县或商圈筛选。
 */
class SFCMatchOrderListViewModel : ViewModel() {

    companion object {
        const val ORDER_TYPE_MATCH = 0
        const val ORDER_TYPE_BUSINESS = 1
    }

    val businessAreaLiveData = MutableLiveData<List<SFCBusinessAreaResponse.Area>?>()
    val destCountyLiveData = MutableLiveData<List<Address>?>()
    val orderListLiveData = MutableLiveData<List<SFCOrderResponse.PassengerCard>>()
    val showErrorLiveData = MutableLiveData<String?>()

    /** 当前展示的列表：按区县筛选的匹配列表，选中商圈后则为该商圈的列表。 */
    var orderType = ORDER_TYPE_MATCH
        private set
    private var businessArea: Address? = null
    private var county: Address? = null

    fun updateBusinessArea(area: Address) {
        businessArea = area
        orderType = ORDER_TYPE_BUSINESS
    }

    fun updateCounty(address: Address) {
        county = address
        orderType = ORDER_TYPE_MATCH
    }

    fun refresh() {
        val type = orderType
        viewModelScope.launch {
            if (type == ORDER_TYPE_BUSINESS) {
                SFCHomeApi.getOrderList("dGetBusinessOrderList", mapOf("area_id" to businessArea?.cityId),
                    BusinessOrderListCallback(this@SFCMatchOrderListViewModel, type))
            } else {
                SFCHomeApi.getOrderList("dGetSfcOrderList", county?.let { mapOf("county_id" to it.cityId) } ?: emptyMap(),
                    SfcOrderListCallback(this@SFCMatchOrderListViewModel, type))
            }
        }
    }

    fun loadBusinessArea() {
        BusinessApi.getInstance().showLoading()
        viewModelScope.launch { SFCHomeApi.getBusinessArea(BusinessAreaCallback(this@SFCMatchOrderListViewModel)) }
    }

    fun loadDestCounty() {
        BusinessApi.getInstance().showLoading()
        viewModelScope.launch { SFCHomeApi.getDestCounty(DestCountyCallback(this@SFCMatchOrderListViewModel)) }
    }

    /** 查询订单是否仍可接；block 接收结果。 */
    fun checkStriveOrder(oid: String, block: (Boolean) -> Unit) {
        BusinessApi.getInstance().showLoading()
        viewModelScope.launch(block = CheckStriveOrderCoroutine(oid, block))
    }

    fun handleOrderListSuccess(orderType: Int, response: SFCOrderResponse) {
        if (orderType != this.orderType) return
        showErrorLiveData.value = null
        orderListLiveData.value = response.data?.list ?: emptyList()
    }

    fun handleOrderListError(orderType: Int, response: BaseNetResponse?) {
        if (orderType != this.orderType) return
        orderListLiveData.value = emptyList()
        showErrorLiveData.value = response?.errmsg ?: ""
    }
}
