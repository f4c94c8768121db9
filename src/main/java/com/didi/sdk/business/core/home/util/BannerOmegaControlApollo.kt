/*
 * Reads a boolean flag from key-value storage once, when the object is first initialized, and
 * exposes that value through a getter. The init block registers an Apollo toggle listener that
 * writes each new toggle result back to storage, so a change only shows up the next time the
 * object is created.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageServiceManager as KVStorageServiceFactory
import com.didichuxing.apollo.sdk.IToggle

object BannerOmegaControlApollo {

    private const val BANNER_OMEGA_CONTROL = "BANNER_OMEGA_CONTROL"
    private val mBannerOmegaStorage = KVStorageServiceFactory.getInstance().getStorage("banner_omega_control")
    /**
     * The value is read only here, so later writes by onControlChanged do not change what
     * getBannerOmegaControl returns.
     */
    private val mBannerOmegaControl = mBannerOmegaStorage.getBoolean(BANNER_OMEGA_CONTROL, false)

    init {
        //监听apollo开关下发，结果写入本地存储，下次启动时生效
        ApolloConfigService.getInstance().addToggleListener("hhdriver_banner_omega_control") {result->
            onControlChanged(result)
        }
    }

    private fun onControlChanged(result: IToggle?) {
        // A null toggle is treated as disabled.
        if (result?.allow() == true) {
            //启用
            mBannerOmegaStorage.putBoolean(BANNER_OMEGA_CONTROL, true)
        } else {
            //不启用
            mBannerOmegaStorage.putBoolean(BANNER_OMEGA_CONTROL, false)
        }
    }

    fun getBannerOmegaControl():Boolean{
        return mBannerOmegaControl
    }
}
