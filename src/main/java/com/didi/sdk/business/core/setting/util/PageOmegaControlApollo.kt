/*
 * Keeps a page Omega master switch in key-value storage and mirrors it from the Apollo toggle
 * hhdriver_page_omega_control. Object initialization reads the stored flag before the init block
 * registers the listener, so getPageOmegaControl reports the value written during an earlier run.
 */
package com.didi.sdk.business.core.setting.util

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didichuxing.apollo.sdk.IToggle

/**
 * des: 根据阿波罗开关记录页面Omega总控状态
 */
object PageOmegaControlApollo {

    private const val PAGE_OMEGA_CONTROL = "PAGE_OMEGA_CONTROL"

    //页面omega总控控制开关存储
    private val mPageOmegaStorage =
        KVStorageServiceManager.getInstance()
            .getStorage("page_omega_control")

    //启动时读取一次，阿波罗更新只写入存储，下次启动生效
    private val mPageOmegaControl: Boolean = mPageOmegaStorage.getBoolean(
        PAGE_OMEGA_CONTROL, false)

    /**
     * This runs on first access to the object. Later toggle callbacks only rewrite storage and
     * never change mPageOmegaControl.
     */
    init {
        ApolloConfigService.getInstance().addToggleListener("hhdriver_page_omega_control") { config ->
            onApolloConfigChanged(config)
        }
    }

    private fun onApolloConfigChanged(config: IToggle?) {
        config?.let {
            if (config.allow()) {
                mPageOmegaStorage.putBoolean(PAGE_OMEGA_CONTROL, true)
            } else {
                mPageOmegaStorage.putBoolean(PAGE_OMEGA_CONTROL, false)
            }
        } ?: run {
            // A null toggle is stored as off, the same as a denied one.
            mPageOmegaStorage.putBoolean(PAGE_OMEGA_CONTROL, false)
        }
    }

    //获取页面omega总控开关状态
    fun getPageOmegaControl(): Boolean = mPageOmegaControl
}
