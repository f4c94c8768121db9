package com.peltelin.driver

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.OnlineStateParams
import com.didi.sdk.business.core.carstatus.api.OnlineStateServiceHelper
import com.didichuxing.bigdata.dp.locsdk.LocationClient
import com.peltelin.driver.other.privacy.PrivacyProtocolManager

/**
 * Under Robolectric each test gets a new Application, while the app's singletons live on:
 * bind them to this test's Application, as a new process would.
 */
object AppTestState {

    private fun reset(owner: Class<*>, field: String, value: Any?, target: Any? = null) =
        owner.getDeclaredField(field).apply { isAccessible = true }.set(target, value)

    fun rebind() {
        reset(LocalBroadcastManager::class.java, "mInstance", null)
        reset(PrivacyProtocolManager::class.java, "loginReceiverRegistered", false)
        reset(DriverInfoService::class.java, "receiversRegistered", false, DriverInfoService.getInstance())
        reset(LocationClient::class.java, "instance", null)
        PrivacyProtocolManager.observeLoginState()
        // a new process starts offline
        if (OnlineStateServiceHelper.getInstance().isOnline()) OnlineStateServiceHelper.getInstance().switchOnlineState(OnlineStateParams(0))
    }
}
