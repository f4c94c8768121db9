package com.didi.sdk.business.core.home.orderboom.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.viewmodel.OrderBoomViewModel
import com.didi.sdk.business.core.home.orderboom.viewmodel.PrivilegeListViewModel
import me.drakeet.multitype.MultiTypeAdapter

/** The order-boom page: the privilege chart, then the privileges of the chosen period. */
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
    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_home_fragment)
        findViewById<RecyclerView>(R.id.hh_home_list).apply {
            layoutManager = LinearLayoutManager(this@OrderBoomActivity)
            adapter = this@OrderBoomActivity.adapter
        }
        privilegeListViewModel.privilegeData.observe(this) {
            adapter.items = it?.privilegeList ?: emptyList<Any>()
            adapter.notifyDataSetChanged()
        }
        orderBoomViewModel.requestPrivilegeChart()
    }
}
