/*
 * Holds the DRN on/off switch and per-page settings from Apollo toggles. The switch is read from
 * local storage once, when the object first loads; init() then stores the current toggle value and
 * each later change, so enable() reflects them only after a restart.
 */
package com.didi.sdk.foundation.drn.core

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didichuxing.apollo.sdk.IToggle
import kotlin.jvm.JvmStatic

/**
 * description : DRN 配置类
 */
object DriverDRNApollo {

    private val spDrnEnable: KVStorageServiceProvider.KVStorage = KVStorageServiceManager.getInstance().getStorage("storage_drn_enable")
    private const val SP_KEY = "key_storage_drn_enable"

    // 启动时从本地存储读取，Apollo 刷新的值在下次启动时生效
    private var drnEnabled: Boolean = spDrnEnable.getBoolean(SP_KEY, false)


    @JvmStatic
    fun init(){
        // The callback persists each pushed change, and the next line persists the value known
        // now.
        val toggle: IToggle = ApolloConfigService.getInstance().getToggle("hhdriver_drn_enable") {refreshConfig(it)}
        refreshConfig(toggle as IToggle)
    }

    @JvmStatic
    fun enable(): Boolean {
        return drnEnabled
    }

    /**
     * 从 Apollo 配置 hhdriver_drn_page_config 中读取指定页面的配置，未配置时返回空串
     */
    @JvmStatic
    fun getDrnPageConfig(page: String?): String {
        val toggle = ApolloConfigService.getInstance().getToggle("hhdriver_drn_page_config")
        // Read anew on every call, so page config changes apply without a restart.
        return toggle.getExperiment()
                .getParam(page, "")
    }

    private fun refreshConfig(toggle: IToggle) {
        spDrnEnable.putBoolean(SP_KEY, toggle.allow())
    }

}
