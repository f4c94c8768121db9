package com.didi.sdk.business.core.home.orderboom.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse.PrivilegeChartData.BoomItem
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeItem
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeViewHolder
import com.didi.sdk.business.core.home.orderboom.viewmodel.OrderBoomViewModel
import com.didi.sdk.business.core.home.orderboom.viewmodel.PrivilegeListViewModel
import me.drakeet.multitype.MultiTypeAdapter

/** 爆单页：权益图表，以及所选时段的权益。 */
class OrderBoomActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, OrderBoomActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val orderBoomViewModel by lazy { ViewModelProvider(this).get(OrderBoomViewModel::class.java) }
    val privilegeListViewModel by lazy { ViewModelProvider(this).get(PrivilegeListViewModel::class.java) }
    private val adapter = MultiTypeAdapter().apply { register(PrivilegeItem::class.java, PrivilegeViewHolder({}, { _, _ -> })) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_home_activity_order_boom)
        findViewById<RecyclerView>(R.id.rv_privilege).apply {
            layoutManager = LinearLayoutManager(this@OrderBoomActivity)
            adapter = this@OrderBoomActivity.adapter
        }
        privilegeListViewModel.privilegeData.observe(this) {
            adapter.items = it?.privilegeList ?: emptyList<Any>()
            adapter.notifyDataSetChanged()
        }
        // 图表：每个爆单时段一项；先请求第一个时段的权益，之后请求被点击时段的权益
        orderBoomViewModel.privilegeCharData.observe(this) { chart ->
            val chartView = findViewById<LinearLayout>(R.id.ll_chart)
            chartView.removeAllViews()
            chart?.boomList?.forEach { item ->
                chartView.addView(TextView(this).apply { text = item.text; setOnClickListener { requestPrivilegeList(item) } })
            }
            chart?.boomList?.firstOrNull()?.let { requestPrivilegeList(it) }
        }
        orderBoomViewModel.requestPrivilegeChart()
    }

    private fun requestPrivilegeList(item: BoomItem) {
        privilegeListViewModel.requestPrivilegeList(item.boomDate, item.boomRange)
    }
}
