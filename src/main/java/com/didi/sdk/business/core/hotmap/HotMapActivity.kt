package com.didi.sdk.business.core.hotmap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.common.map.Map
import com.didi.common.map.model.CameraUpdateBuilder
import com.didi.common.map.model.LatLng
import com.didi.map.outer.map.MapView
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.adapter.RecommendListAdapter
import com.didi.sdk.business.core.hotmap.api.HotMapApi
import com.didi.sdk.business.core.hotmap.callback.MapViewCallback
import com.didi.sdk.business.core.hotmap.databinding.ActivityHotmapBinding
import com.didi.sdk.business.core.hotmap.databinding.FlowContentBinding
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** 热力图页：地图、流量按钮，以及司机附近推荐地点的面板。 */
class HotMapActivity : FragmentActivity(), MapViewCallback, RecommendListAdapter.OnRecommendListListener {

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val DEFAULT_ZOOM = 14f
        private var pending: Callbacks? = null

        fun start(activity: FragmentActivity, pushConfig: MapServiceProvider.PushConfig?, mapCallback: HotMapApi.MapCallback?,
                  optionsCallback: HotMapApi.OptionsCallback?, finishCallback: HotMapApi.FinishCallback?) {
            pending = Callbacks(mapCallback, optionsCallback, finishCallback)
            activity.startActivity(Intent(activity, HotMapActivity::class.java).putExtra(EXTRA_TITLE, pushConfig?.title))
        }
    }

    /** 热力图调用方传入的回调。 */
    private class Callbacks(val map: HotMapApi.MapCallback?, val options: HotMapApi.OptionsCallback?, val finish: HotMapApi.FinishCallback?)

    private var callbacks = pending.also { pending = null }
    private val map = Map()
    private val adapter = RecommendListAdapter(this)
    private lateinit var flow: FlowContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHotmapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contentLayout.addView(MapView(this))
        flow = FlowContentBinding.inflate(layoutInflater, binding.contentLayout, true)
        listOf(flow.hotMapRefresh, flow.hotMapRoad, flow.hotMapZoomBack).forEach { it.setOnClickListener(::onItemClick) }
        flow.contentView.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@HotMapActivity)
            adapter = this@HotMapActivity.adapter
        })
        callbacks?.options?.onShow()
        onMapReady()
        onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        callbacks?.options?.onHide()
        callbacks?.map?.onMapClosed()
        callbacks?.finish?.onFinish()
        callbacks = null
    }

    override fun onMapReady() {
        moveToDriver()
        callbacks?.map?.onMapLoaded()
        callbacks?.map?.onMapReady()
    }

    override fun onZoomIn() = zoomBy(1f)

    override fun onZoomOut() = zoomBy(-1f)

    /** 请求面板（与状态检测的 dHeatMapRecommend 分开），按标题、推荐地点、奖励推荐、播报排成各行 */
    override fun onRefresh() {
        val request = NetRequest.Builder().path("dGetHeatMapPanelInfo")
            .addParam("lat", LocationService.getInstance().lat)
            .addParam("lng", LocationService.getInstance().lng)
            .addParam("city_id", LocationService.getInstance().cityId)
            .addParams(ApiConfig.getInstance().commonParams)
            .build()
        NetManager.getInstance().execute(request, object : NetRequestCallback<RecommendListResponse> {
            override fun onReceiveResponse(id: String?, response: RecommendListResponse?) {
                val panel = response?.data
                adapter.items = listOf(KFPanelInfo.Item(KFPanelInfo.TYPE_TITLE, intent.getStringExtra(EXTRA_TITLE))) +
                    panel?.recommendList.orEmpty().map { KFPanelInfo.Item(KFPanelInfo.TYPE_RECOMMEND, it) } +
                    panel?.rewardRecommendList.orEmpty().map { KFPanelInfo.Item(KFPanelInfo.TYPE_REWARD_RECOMMEND, it) } +
                    listOfNotNull(panel?.bannerInfo).map { KFPanelInfo.Item(KFPanelInfo.TYPE_BROADCAST, it) }
                adapter.notifyDataSetChanged()
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
        })
    }

    override fun onRoadToggle() {
        flow.hotMapRoad.isSelected = !flow.hotMapRoad.isSelected
    }

    override fun onItemClick(view: View) {
        when (view.id) {
            R.id.hot_map_refresh -> onRefresh()
            R.id.hot_map_road -> onRoadToggle()
            R.id.hot_map_zoom_back -> moveToDriver()
        }
    }

    override fun onNavigate(target: MapServiceProvider.NaviTarget, routeId: String?) {
        AppRouter.getInstance().openUrl(this, "geo:${target.lat},${target.lng}?q=${Uri.encode(target.title.orEmpty())}")
    }

    override fun onNavigate(target: MapServiceProvider.PushConfig, routeId: String?) {
        AppRouter.getInstance().openUrl(this, target.url, target.title)
    }

    private fun moveToDriver() {
        val location = LocationService.getInstance()
        map.moveCamera(CameraUpdateBuilder.newLatLngZoom(LatLng(location.lat, location.lng), DEFAULT_ZOOM))
    }

    private fun zoomBy(delta: Float) {
        map.moveCamera(CameraUpdateBuilder.newLatLngZoom(map.cameraPosition.target, map.cameraPosition.zoom + delta))
    }
}
