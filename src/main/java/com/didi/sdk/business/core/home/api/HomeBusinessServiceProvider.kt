package com.didi.sdk.business.core.home.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.api.model.SFCInfo

/** The home module as the app sees it: its page, its data requests and its notices. */
interface HomeBusinessServiceProvider {

    /** Told whether the order-boom reminder was added. */
    interface OnAddNoticeCallback {
        fun onResult(success: Boolean)
    }

    fun getHHHomeFragment(): Fragment
    fun changeKCHomePage()
    fun requestHomeData()
    fun setSFCInfoData(info: SFCInfo?)
    fun getSFCInfoLiveData(): LiveData<SFCInfo?>
    fun registerHomeContainerListener(listener: IHomeContainerListener)
    fun unregisterHomeContainerListener(listener: IHomeContainerListener)
    fun requestListenOrderGuide()
    fun addOrderBoomNotice(info: CalendarNoticeInfo?, callback: OnAddNoticeCallback?)
    fun startOrderBoomActivity(context: Context?)
    fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?)
    fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?)
}
