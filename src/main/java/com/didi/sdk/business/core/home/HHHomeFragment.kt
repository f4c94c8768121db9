package com.didi.sdk.business.core.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.business.core.home.model.event.HomeBusinessEvent
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.GuidePop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 首页：首页信息流列表，创建时以及 [HomeRequestTrigger] 要求时从服务端加载。 */
class HHHomeFragment : Fragment() {

    val adapter = HHHomeListAdapter()
    var lastRequest: Int? = null
        private set
    /** 听单引导，收到 type 为 2 的 [HomeBusinessEvent] 后展示。 */
    var listenOrderGuide: GuidePop? = null
        private set
    private var titleBarHeight = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.hh_home_fragment, container, false) as RecyclerView
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        // 头部行即标题栏：布局完成后把其高度通知容器监听者
        list.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val height = (list.getChildAt(0) as? HomeHeaderContainerView)?.height ?: 0
            if (height > 0 && height != titleBarHeight) {
                titleBarHeight = height
                HomeContainerManager.onTitleBarHeightChanged(height)
            }
        }
        HomeRequestTrigger.requests.observe(viewLifecycleOwner) { reason ->
            lastRequest = reason
            requestHomeData()
        }
        requestHomeData()
        EventBus.getDefault().register(this)
        return list
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        listenOrderGuide?.dismiss()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBusinessEvent(event: HomeBusinessEvent) {
        val list = view
        if (event.type != 2 || list == null) return
        val text = TextView(list.context).apply { setText(R.string.hh_home_listen_order_guide) }
        listenOrderGuide?.dismiss()
        listenOrderGuide = GuidePop.Builder().setContentView(text).build(list.context).also { it.show(list, 0, 0) }
    }

    private fun requestHomeData() {
        val request = NetRequest.Builder().path("dIndex").addParams(ApiConfig.getInstance().commonParams).build()
        NetManager.getInstance().execute(request, object : NetRequestCallback<HomeDIndexResponse> {
            override fun onReceiveResponse(requestId: String?, response: HomeDIndexResponse?) {
                val data = response?.takeIf { it.errno == 0 }?.data ?: return
                adapter.items = listOf(
                    ItemViewType.TYPE_HEADER to data.header,
                    ItemViewType.JIN_GANG_WEI to data.jinGang,
                    ItemViewType.TYPE_HOME_GROWTH_SYSTEM to data.growthCenter,
                    ItemViewType.TYPE_REWARD_LIST_HEADER to data.rewardHead,
                    ItemViewType.TYPE_PLATFORM_RULES to data.servInfo
                ).filter { it.second != null }.map { HHHomeListAdapter.Row(it.first, it.second) }
                adapter.notifyDataSetChanged()
            }

            override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) {}
        })
    }
}
