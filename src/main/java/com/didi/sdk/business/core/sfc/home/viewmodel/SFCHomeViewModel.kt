/*
 * Loads the home page data and turns it into one ordered list of typed rows that the screen
 * observes through headListLiveData, along with a tab list and a network-error flag. The index
 * request goes first. Its callback calls handleIndexResponse, which stores the data and triggers
 * the travel-list and banner requests. Those results are kept in headListModel, and
 * generalHeadListData rebuilds the whole list from it. Publishing a travel and polling its status
 * run as coroutines in viewModelScope and report back through caller-supplied lambdas.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.TravelRecordManager
import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.TabItem
import com.didi.sdk.business.core.sfc.home.model.uimodel.HeadListModel
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.core.sfc.home.util.SFCHomeInfoManager
import kotlinx.coroutines.launch

/**
 * sfc页面：viewmodel
 */

class SFCHomeViewModel : ViewModel() {

    /**
     * Holds the latest index, travel and act data; generalHeadListData reads only from here, so
     * every rebuild uses the newest result of each request.
     */
    internal val headListModel = HeadListModel()

    private val _headListLiveData = MutableLiveData<List<Any>>()
    val headListLiveData: LiveData<List<Any>> = _headListLiveData

    internal val _showNetErrorView = MutableLiveData<Boolean>(false)
    val showNetErrorView: LiveData<Boolean> = _showNetErrorView

    internal val _tabList = MutableLiveData<List<TabItem>?>()

    val tabList: LiveData<List<TabItem>?> = _tabList

    fun refreshSfcIndex() {
        getSfcIndex()
    }

    fun refreshTravelList() {
        getTravelList()
    }

    fun refreshOtherHeadList() {
       // Travel and banner rows are useless without index data, because the list is emitted empty
       // until indexData is set, so those requests are skipped.
       if(!sfcIndexLoadSucceed()){
           return
       }
        getTravelList()
        getSfcIndexActs()
    }


    fun publishTravelSuccess(){
        // SFCHomeInfoManager is cleared before the rebuild, so the header row is built after that
        // reset.
        SFCHomeInfoManager.clear()
        generalHeadListData()
    }

    fun sfcIndexLoadSucceed() : Boolean{
        return headListModel.indexData != null
    }

    /**
     * 获取页面首次加载数据 同行首页信息
     */
    private fun getSfcIndex() {
        viewModelScope.launch {
            SFCHomeApi.getSfcIndex(SfcIndexCallback(this@SFCHomeViewModel))
        }
    }

    internal fun handleIndexResponse(response : SFCIndexResponse?){
        // A null response still hides the error view; indexData then becomes null, the list is
        // emitted empty and refreshOtherHeadList returns early.
        _showNetErrorView.value = false
        headListModel.indexData = response?.data
        _tabList.value = response?.data?.tabs
        generalHeadListData()
        refreshOtherHeadList()
    }

    /**
     * 获取我的发单数据 同行首页信息
     */
    private fun getTravelList() {
        viewModelScope.launch {
            SFCHomeApi.getTravelList(TravelListCallback(this@SFCHomeViewModel))
        }
    }


    /**
     * 绑定顶部Banner
     */
    private fun getSfcIndexActs(){
        viewModelScope.launch {
            SFCHomeApi.getSfcIndexActs(SfcActCallback(this@SFCHomeViewModel))
        }
    }

    fun publishTravel(params: Map<String, Any?>, block : (success: Boolean, travelId: String) -> Unit) {
        viewModelScope.launch(block = PublishTravelCoroutine(params, block, this))
    }

    fun addTrackEvent(code: Int?) {
        // A null result code is tracked as -1.
        OmegaTracker.getInstance().track(
            "hh_tech_sfc_publish_travel_result_ck",
            mapOf("code" to (code ?: -1))
        )
    }

    /**
     *轮询 查询发单状态
     */
    fun checkTravelStatus(travelId : String,block: (success: Boolean, travelStatus: Int?, tip: String?) -> Unit) {
        // TravelRecordManager is cleared before polling starts.
        TravelRecordManager.getInstance().clear()
        viewModelScope.launch(block = TravelStatusCoroutine(travelId, block))
    }

    /**
     * Rows come in a fixed order: header, platform rules if servInfo exists, one row per travel,
     * then a banner only if acts is non-empty. For example, servInfo, two travels and empty acts
     * give 4 rows.
     */
    internal fun generalHeadListData(){
        val listItems = ArrayList<Any>()
        val indexData = headListModel.indexData
        if(indexData == null) {
            _headListLiveData.value = listItems
            return
        }

        val homeInfo = SFCHomeInfoManager.getHomeInfo(indexData)
        listItems.add(ListType.Header(homeInfo))
        indexData.servInfo?.let { listItems.add(ListType.PlatformRules(it)) }
        headListModel.travelData?.travels?.forEach() {
            listItems.add(ListType.Travel(it))
        }
        headListModel.actData?.acts?.let {
            if(it.isNotEmpty()) {
                listItems.add(ListType.Banner(it))
            }
        }
        _headListLiveData.value = listItems
    }
}
