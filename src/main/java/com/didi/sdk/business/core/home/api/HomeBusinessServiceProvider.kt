package com.didi.sdk.business.core.home.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.api.model.SFCInfo

/** 应用所见的首页模块：页面、数据请求和通知。 */
interface HomeBusinessServiceProvider {

    /** 回调爆单提醒是否已添加。 */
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
