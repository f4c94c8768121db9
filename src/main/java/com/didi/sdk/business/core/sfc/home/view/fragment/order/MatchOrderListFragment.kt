package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.didi.sdk.business.core.sfc.home.util.invite.OrderInviteManager
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.widget.SFCBusinessAreaDialog
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import com.didi.sdk.business.core.sfc.home.widget.SFCSimpleListDialog

/**
 * sfc顺路单列表：筛选栏(接单/热门商圈/区县)与按筛选加载的订单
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

    fun viewModelProvider(): SFCMatchOrderListViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val filterLayout = SFCFilterLayout(inflater.context)
        filterLayout.onItemClickListener = FilterReceiveClickListener()
        businessAreaFilterItem = filterLayout.businessAreaItem.apply { setOnClickListener { viewModel.loadBusinessArea() } }
        countyFilterItem = filterLayout.countyItem.apply { setOnClickListener { viewModel.loadDestCounty() } }
        return filterLayout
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
}
