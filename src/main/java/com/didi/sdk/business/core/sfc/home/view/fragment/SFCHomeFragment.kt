package com.didi.sdk.business.core.sfc.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.business.core.sfc.home.model.event.TravelChangedEvent
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.core.sfc.home.util.push.SFCTravelPushManager
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.business.core.sfc.home.view.fragment.order.MatchOrderListFragment
import com.didi.sdk.business.core.sfc.home.view.viewholder.BannerHolder
import com.didi.sdk.business.core.sfc.home.view.viewholder.HeaderHolder
import com.didi.sdk.business.core.sfc.home.view.viewholder.HomePlatformRulesHolder
import com.didi.sdk.business.core.sfc.home.view.viewholder.TravelHolder
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCHomeViewModel
import com.didi.sdk.business.core.sfc.selectcity.view.SelectCityActivity
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * sfc首页：头部列表（标题、平台规则、我的行程、活动banner）与顺路单列表
 */
class SFCHomeFragment : Fragment() {

    private val viewModel by ViewModelLazy(
        SFCHomeViewModel::class,
        HomeViewModelStoreProvider(HomeFragmentProvider(this)),
        { defaultViewModelProviderFactory }
    )
    private val adapter = MultiTypeAdapter()
    private val travelPushListener = object : SFCTravelPushManager.OnTravelPushListener {
        override fun onReceiveOrderCancel(model: OrderCancelModel) = viewModel.refreshTravelList()
        override fun onReceiveTravelCancel(model: TravelCancelModel) = viewModel.refreshTravelList()
    }

    /** 选中的目的地城市：发布去往该城市的行程。 */
    private val pickDestCity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        (result.data?.getSerializableExtra(SelectCityActivity.RESULT_CITY_DATA) as? Address)?.let {
            publishTravel(mapOf("to_city_id" to it.cityId))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter.register(ListType.Header::class.java, HeaderHolder { pickDestCity.launch(Intent(requireContext(), SelectCityActivity::class.java)) })
        adapter.register(ListType.PlatformRules::class.java, HomePlatformRulesHolder())
        adapter.register(ListType.Travel::class.java, TravelHolder(::onTravelClick))
        adapter.register(ListType.Banner::class.java, BannerHolder())
        val context = inflater.context
        val headList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SFCHomeFragment.adapter
        }
        val orderContainer = FrameLayout(context).apply { id = View.generateViewId() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headList)
            addView(orderContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.headListLiveData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        val orderContainer = (view as ViewGroup).getChildAt(1)
        childFragmentManager.beginTransaction().replace(orderContainer.id, MatchOrderListFragment()).commit()
        EventBus.getDefault().register(this)
        viewModel.refreshSfcIndex()
    }

    override fun onStart() {
        super.onStart()
        SFCTravelPushManager.registerListener(travelPushListener)
    }

    override fun onStop() {
        SFCTravelPushManager.unregisterListener(travelPushListener)
        super.onStop()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onTravelChanged(event: TravelChangedEvent) {
        viewModel.refreshTravelList()
    }

    /** 发布行程；发布成功后打开其选单页。 */
    fun publishTravel(params: Map<String, Any?>) {
        viewModel.publishTravel(params, PublishTravelResultHandler(this))
    }

    private fun onTravelClick(item: SFCTravelResponse.TravelItem) {
        BusinessApi.getInstance().showLoading()
        viewModel.checkTravelStatus(item.info?.travelId ?: "", TravelStatusResultHandler(this, item))
    }
}
