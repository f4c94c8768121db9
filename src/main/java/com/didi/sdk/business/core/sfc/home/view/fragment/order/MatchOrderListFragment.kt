package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.util.invite.OrderInviteManager
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.widget.SFCBusinessAreaDialog
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import com.didi.sdk.business.core.sfc.home.widget.SFCSimpleListDialog
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * sfc顺路单列表：筛选栏(接单/热门商圈/区县)与按筛选加载的订单；点卡片先确认可抢，再进行程详情
 */
class MatchOrderListFragment : Fragment() {

    private val viewModel by ViewModelLazy(
        SFCMatchOrderListViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        { defaultViewModelProviderFactory }
    )

    var businessAreaFilterItem: SFCFilterLayout.FilterItem? = null
    var countyFilterItem: SFCFilterLayout.FilterItem? = null
    private var countyPickItem: SFCSimpleListDialog.PickItem? = null
    private val inviteErrorListener = InviteErrorListener(this)
    private val cardAdapter = MultiTypeAdapter().apply { register(SFCOrderResponse.PassengerCard::class.java, CardBinder()) }
    private lateinit var errorView: TextView

    fun viewModelProvider(): SFCMatchOrderListViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val filterLayout = SFCFilterLayout(inflater.context)
        filterLayout.onItemClickListener = FilterReceiveClickListener()
        businessAreaFilterItem = filterLayout.businessAreaItem.apply { setOnClickListener { viewModel.loadBusinessArea() } }
        countyFilterItem = filterLayout.countyItem.apply { setOnClickListener { viewModel.loadDestCounty() } }
        errorView = TextView(inflater.context).apply { isVisible = false }
        val list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cardAdapter
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(filterLayout)
            addView(errorView)
            addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.businessAreaLiveData.observe(viewLifecycleOwner) { areas ->
            if (!areas.isNullOrEmpty()) SFCBusinessAreaDialog.show(view.context, areas, BusinessAreaChangedListener(this))
        }
        viewModel.destCountyLiveData.observe(viewLifecycleOwner) { counties ->
            if (!counties.isNullOrEmpty()) {
                val items = counties.map { SFCSimpleListDialog.PickItem(it.name ?: "", it) }
                SFCSimpleListDialog.show(view.context, items, countyPickItem, CountyChangedListener(this))
            }
        }
        viewModel.orderListLiveData.observe(viewLifecycleOwner) {
            cardAdapter.items = it
            cardAdapter.notifyDataSetChanged()
        }
        viewModel.showErrorLiveData.observe(viewLifecycleOwner) {
            errorView.isVisible = it != null
            errorView.text = it
        }
        OrderInviteManager.registerInviteResultListener(inviteErrorListener)
        onFilterChanged()
        viewModel.refresh()
    }

    override fun onDestroyView() {
        OrderInviteManager.unregisterInviteResultListener(inviteErrorListener)
        super.onDestroyView()
    }

    fun saveCountyPickItem(item: SFCSimpleListDialog.PickItem) {
        countyPickItem = item
    }

    /** Marks the filter the list is loaded by. */
    fun onFilterChanged() {
        val byArea = viewModel.orderType == SFCMatchOrderListViewModel.ORDER_TYPE_BUSINESS
        businessAreaFilterItem?.isSelected = byArea
        countyFilterItem?.isSelected = !byArea && countyPickItem != null
    }

    fun buildFilterTrackParams(filterType: String, content: String?): Map<String, Any?> =
        mapOf("filter_type" to filterType, "content" to content)

    /** A passenger's order card; a tap asks whether it can still be taken. */
    private inner class CardBinder : ItemViewBinder<SFCOrderResponse.PassengerCard, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SFCOrderResponse.PassengerCard) {
            (holder.itemView as TextView).text = item.orderId
            holder.itemView.setOnClickListener {
                viewModel.checkStriveOrder(item.orderId ?: "", PassengerCardResultHandler(this@MatchOrderListFragment, item))
            }
        }
    }
}
