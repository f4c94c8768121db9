/*
 * Implements the home business service interface and is registered through @ServiceProvider, so
 * callers can look it up by that interface without naming this class. Most methods pass the call
 * straight on to a shared helper or singleton: HomeRequestTrigger, HomeContainerManager,
 * OrderBoomNoticeHelper, PushManager or the default EventBus. The only state held here is the SFC
 * info LiveData. setSFCInfoData writes it, and getSFCInfoLiveData hands out a read-only view of
 * it.
 */
package com.didi.sdk.business.core.home.impl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.business.core.home.HHHomeFragment
import com.didi.sdk.business.core.home.HomeRequestTrigger
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.home.model.event.HomeBusinessEvent
import com.didi.sdk.business.core.home.orderboom.util.OrderBoomNoticeHelper
import com.didi.sdk.business.core.home.orderboom.view.OrderBoomActivity
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import org.greenrobot.eventbus.EventBus

@ServiceProvider(
    HomeBusinessServiceProvider::class
)
class HomeBusinessServiceProviderImpl : HomeBusinessServiceProvider {

    /**
     * Created with no initial value, so observers get no callback until setSFCInfoData is first
     * called.
     */
    private val _sfcInfoData = MutableLiveData<SFCInfo?>()
    /**
     * The same object typed as LiveData, so observers can read it but have no public setter.
     */
    private val sfcInfoData: LiveData<SFCInfo?> = _sfcInfoData

    /**
     * Builds a new fragment on each call, and the caller owns that instance.
     */
    override fun getHHHomeFragment(): Fragment {
        return HHHomeFragment()
    }

    override fun changeKCHomePage() {
        // Sends request code 32, which differs from the 4 that requestHomeData sends.
        HomeRequestTrigger.request(32)
    }

    override fun requestHomeData() {
        HomeRequestTrigger.request(4)
    }

    override fun setSFCInfoData(info: SFCInfo?) {
        // LiveData.setValue must run on the main thread. A null info is stored and delivered to
        // observers as null.
        _sfcInfoData.value = info
    }

    override fun getSFCInfoLiveData(): LiveData<SFCInfo?> {
        return sfcInfoData
    }

    override fun registerHomeContainerListener(listener: IHomeContainerListener) {
        HomeContainerManager.registerHomeContainerListener(listener)
    }

    /**
     * Pass the same instance that was given to registerHomeContainerListener.
     */
    override fun unregisterHomeContainerListener(listener: IHomeContainerListener) {
        HomeContainerManager.unregisterHomeContainerListener(listener)
    }

    override fun requestListenOrderGuide() {
        // event type 2 asks the home page for the listen-order guide
        EventBus.getDefault().post(
            HomeBusinessEvent(
                2
            )
        )
    }

    override fun addOrderBoomNotice(
        info: CalendarNoticeInfo?,
        callback: HomeBusinessServiceProvider.OnAddNoticeCallback?
    ) {
        // Both arguments may be null and are passed on unchecked.
        OrderBoomNoticeHelper.addNotice(info, callback)
    }

    override fun startOrderBoomActivity(context: Context?) {
        OrderBoomActivity.start(context)
    }

    override fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        // Adds the listener to the process-wide PushManager, so it stays attached until
        // unregisterDmcDiPushListener removes it.
        PushManager.getInstance().addObserver(listener)
    }

    override fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        PushManager.getInstance().removeObserver(listener)
    }

}
