package com.didi.sdk.business.core.orderselector.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.orderselector.FlavorConfig
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.model.GrabOrderResponse
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.business.core.orderselector.model.SelectorOrderListResponse
import com.didi.sdk.business.core.orderselector.view.widgets.ordersorttype.OrderGrabFailDialog
import com.didi.sdk.business.core.orderselector.view.widgets.ordersorttype.OrderSortTypeDialog
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** 选单页：在 [FlavorConfig] 的各 tab 下展示司机可选的订单，按司机所选方式排序。 */
class OrderSelectorActivity : AppCompatActivity() {

    private lateinit var sortView: TextView
    private lateinit var ordersView: LinearLayout
    private var sortTypes: List<OrderSelectorSortType> = emptyList()
    private var sortType: OrderSelectorSortType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_orderselector_activity)
        val tabs = findViewById<LinearLayout>(R.id.ll_tabs)
        FlavorConfig.getTabs().forEach {
            tabs.addView(TextView(this).apply { text = getString(when (it) { OrderTabType.HH_SELECTOR -> R.string.hh_orderselector_tab_selector }) })
        }
        ordersView = findViewById(R.id.ll_orders)
        sortView = findViewById(R.id.tv_sort)
        sortView.setOnClickListener { if (sortTypes.isNotEmpty()) showSortTypes() }
        load()
    }

    private fun request(path: String) = NetRequest.Builder().path(path)
        .addParam("city_id", LocationService.getInstance().cityId)
        .addParams(ApiConfig.getInstance().commonParams)

    private fun load() {
        NetManager.getInstance().execute(request("dGetSelectorOrderList").addParam("sort_type", sortType?.sortType).build(),
            object : NetRequestCallback<SelectorOrderListResponse> {
                override fun onReceiveResponse(id: String?, response: SelectorOrderListResponse?) {
                    if (response?.errno == 0) show(response.data) else ToastHelper.getInstance().showToast(response?.errmsg)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    ToastHelper.getInstance().showToast(response?.errmsg)
                }
            })
    }

    private fun show(data: SelectorOrderListResponse.Data?) {
        sortTypes = data?.sortTypes.orEmpty()
        ordersView.removeAllViews()
        data?.orders?.forEach { order ->
            val row = layoutInflater.inflate(R.layout.hh_orderselector_item_order, ordersView, false)
            row.findViewById<TextView>(R.id.tv_title).text = order.title
            row.findViewById<TextView>(R.id.tv_content).text = order.content
            row.findViewById<View>(R.id.tv_grab).setOnClickListener { grab(order) }
            ordersView.addView(row)
        }
    }

    private fun showSortTypes() {
        OrderSortTypeDialog.show(supportFragmentManager, sortTypes, object : OrderSortTypeDialog.OnSelectedListener {
            override fun onSortTypeSelected(item: OrderSelectorSortType, index: Int) {
                sortType = item
                sortView.text = item.name
                load()
            }
        }).setSelection(maxOf(0, sortTypes.indexOf(sortType)))
    }

    private fun grab(order: SelectorOrderListResponse.SelectorOrder) {
        NetManager.getInstance().execute(request("dGrabSelectorOrder").addParam("order_id", order.orderId).build(),
            object : NetRequestCallback<GrabOrderResponse> {
                override fun onReceiveResponse(id: String?, response: GrabOrderResponse?) {
                    if (response?.errno == 0) finish() else showGrabFail(response?.data, response?.errmsg)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    showGrabFail(null, response?.errmsg)
                }
            })
    }

    private fun showGrabFail(info: DialogInfo?, msg: String?) {
        OrderGrabFailDialog(info ?: DialogInfo.Builder().title(msg).build()).show(supportFragmentManager, "orderGrabFail")
    }
}
