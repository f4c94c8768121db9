package com.didi.sdk.business.core.statedetection.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.business.core.hotmap.api.HotMapManager
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonCyborgOrderViewBinder
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonHeadIconViewBinder
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account.DriverAccountStatusForbiddenViewBinder
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account.DriverAccountStatusUnregisterViewBinder
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.location.LocationBlockViewBinder
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network.NetWorkBlockViewBinder
import com.didi.sdk.business.core.statedetection.viewmodel.StateDetectViewModel
import com.didi.sdk.tools.utils.Schedulers
import me.drakeet.multitype.MultiTypeAdapter

/** The state-detection page ("why no orders"): starts the detection, takes its result push while open and lists the result cards. */
class StateDetectionActivity : AppCompatActivity() {

    companion object {
        private const val STRONG_TYPE_LOCATION = 2
        private const val STRONG_TYPE_UNREGISTERED = 3
    }

    private val viewModel by lazy { ViewModelProvider(this).get(StateDetectViewModel::class.java) }
    private val adapter = MultiTypeAdapter()
    private val pushListener = object : CommonDiPushListener {
        override fun onReceived(msg: String?) {
            msg?.let { Schedulers.executeOnMainThread { viewModel.handlePush(it) } }
        }

        // the common push type of the detection result
        override fun getTargetMsgType() = PushApi.MessageType.CMD_2089
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_state_detection_activity)
        adapter.register(StateDetectNoNet::class.java, NetWorkBlockViewBinder())
        adapter.register(StateDetectSelectorOrderListResponse.Data::class.java, CommonCyborgOrderViewBinder(this))
        adapter.register(CommonHeadIconBean::class.java, CommonHeadIconViewBinder())
        adapter.register(StrongInfo::class.java)
            .to(DriverAccountStatusForbiddenViewBinder(this), DriverAccountStatusUnregisterViewBinder(this), LocationBlockViewBinder())
            .withLinker { _, item -> when (item.type) { STRONG_TYPE_UNREGISTERED -> 1; STRONG_TYPE_LOCATION -> 2; else -> 0 } }
        findViewById<RecyclerView>(R.id.rv_result).apply {
            layoutManager = LinearLayoutManager(this@StateDetectionActivity)
            adapter = this@StateDetectionActivity.adapter
        }
        val statusView = findViewById<TextView>(R.id.tv_status)
        val hotMapView = findViewById<TextView>(R.id.tv_hot_map)
        viewModel.stateDetectData.observe(this) { viewModel.requestCyborgOrderAndHotMapRecommend(true) }
        viewModel.stateDetectStatus.observe(this) { status ->
            statusView.setText(when (status) {
                StatusResult.Loading -> R.string.hh_state_detection_loading
                StatusResult.Success -> R.string.hh_state_detection_done
                StatusResult.Error -> R.string.hh_state_detection_error
                StatusResult.Timeout -> R.string.hh_state_detection_timeout
            })
            val items = ArrayList<Any>()
            if (status == StatusResult.Error) {
                items += StateDetectNoNet(getString(R.string.hh_state_detection_no_net_title), getString(R.string.hh_state_detection_no_net_desc))
            }
            if (status == StatusResult.Success) {
                viewModel.stateDetectData.value?.strongInfos?.filterNotNull()?.let { items.addAll(it) }
                val common = viewModel.stateDetectCommonData.value
                common?.cyBorgOrder?.let { items += it }
                common?.hotMapRecommend?.let { recommend ->
                    hotMapView.text = recommend.title
                    hotMapView.visibility = View.VISIBLE
                    hotMapView.setOnClickListener {
                        HotMapManager.getInstance().showMap(this, MapServiceProvider.PushConfig(null, recommend.hotMapUrl, recommend.title, 0, null))
                    }
                }
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        PushManager.getInstance().addPushListener(pushListener)
        viewModel.startLoading()
        viewModel.startDetect()
    }

    override fun onDestroy() {
        PushManager.getInstance().removePushListener(pushListener)
        super.onDestroy()
    }
}
