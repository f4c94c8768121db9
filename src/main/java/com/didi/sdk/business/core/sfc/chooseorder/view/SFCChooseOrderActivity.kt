package com.didi.sdk.business.core.sfc.chooseorder.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.chooseorder.model.MoreMenu
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SFCChooseOrderViewModel
import com.didi.sdk.business.core.sfc.chooseorder.widget.SFCCancelTravelDialog
import com.google.gson.Gson

/**
 * 已发布行程的选单页：加载 [PARAMS_TRAVEL_ID] 的页面并展示标题；"更多"加载取消行程的影响
 * 并提供各项操作，其中 [ACTION_CANCEL_TRAVEL] 取消行程。
 */
class SFCChooseOrderActivity : AppCompatActivity() {

    companion object {
        const val PARAMS_TRAVEL_ID = "params_travel_id"
        const val ACTION_CANCEL_TRAVEL = "cancel_travel"

        @JvmStatic
        fun start(context: Context?, travelId: String) {
            context ?: return
            val intent = Intent(context, SFCChooseOrderActivity::class.java).putExtra(PARAMS_TRAVEL_ID, travelId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val viewModel by lazy { ViewModelProvider(this).get(SFCChooseOrderViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_sfc_activity_choose_order)
        val title = findViewById<TextView>(R.id.tv_title)
        viewModel.pages.observe(this) { title.text = it?.get("title")?.takeIf { t -> t.isJsonPrimitive }?.asString }
        viewModel.errorMsg.observe(this) { if (!it.isNullOrEmpty()) ToastHelper.getInstance().showToast(it) }
        val travelId = intent.getStringExtra(PARAMS_TRAVEL_ID) ?: ""
        viewModel.loadPage(travelId)
        findViewById<TextView>(R.id.tv_more).setOnClickListener { viewModel.loadPreCancelTravelInfo(travelId) }
        viewModel.preCancelInfo.observe(this) { info ->
            val menus = Gson().fromJson(info?.get("more_menu"), Array<MoreMenu>::class.java)?.toList()
            SFCCancelTravelDialog.show(menus) { if (it == ACTION_CANCEL_TRAVEL) viewModel.cancelTravel(travelId) }
        }
        viewModel.cancelled.observe(this) { if (it) finish() }
    }
}
