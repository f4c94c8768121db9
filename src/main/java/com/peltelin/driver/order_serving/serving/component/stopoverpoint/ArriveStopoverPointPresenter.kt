package com.peltelin.driver.order_serving.serving.component.stopoverpoint

import android.content.Context
import com.didi.sdk.foundation.tools.AppGlobals
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointContract

/**
 * 途经点卡片：收到“接近途经点”时显示地址，司机确认到达后广播确认并收起
 */
class ArriveStopoverPointPresenter(context: Context) {

    companion object {
        const val ACTION_SHOW = "action_arrive_stopover_point_show"
        const val ACTION_CONFIRM = "action_arrive_stopover_point_confirm"
        const val EXTRA_ADDRESS = "param_stopover_point_address"
        const val EXTRA_SOURCE = "param_stopover_point_confirm_source"
    }

    private var mView: ArriveStopoverPointContract? = null

    private val mReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: android.content.Intent) {
            mView?.refreshCardView(intent.getStringExtra(EXTRA_ADDRESS))
            mView?.showView(true)
        }
    }

    fun setView(view: ArriveStopoverPointContract) {
        mView = view
    }

    fun onCreatePage() {
        mView?.setPresenter(this)
        mView?.showView(false)
        AppGlobals.registerReceiver(mReceiver, ACTION_SHOW)
    }

    fun onDestroyPage() {
        AppGlobals.unregisterReceiver(mReceiver)
    }

    /** 司机确认到达途经点；[source] 2：点击卡片按钮 */
    fun onConfirm(source: Int) {
        if (mView?.isShowing() != true) return
        mView?.showView(false)
        AppGlobals.sendBroadcast(ACTION_CONFIRM) { it.putExtra(EXTRA_SOURCE, source) }
    }
}
