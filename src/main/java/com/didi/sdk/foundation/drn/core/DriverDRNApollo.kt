package com.didi.sdk.foundation.drn.core

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.tools.utils.ktx.appContext
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.IToggle
import kotlin.jvm.JvmStatic

/**
 * description : DRN 配置类
 */
object DriverDRNApollo {

    private val spDrnEnable: SharedPreferences = appContext.getSharedPreferences("storage_drn_enable", Context.MODE_PRIVATE)
    private const val SP_KEY = "key_storage_drn_enable"

    // 启动时从本地存储读取，Apollo 刷新的值在下次启动时生效
    private var drnEnabled: Boolean = spDrnEnable.getBoolean(SP_KEY, false)


    @JvmStatic
    fun init(){
        val toggle: IToggle = ApolloSdk.getToggle("hhdriver_drn_enable")
        refreshConfig(toggle)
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
        val toggle = ApolloSdk.getToggle("hhdriver_drn_page_config")
        return toggle.experiment
                .getParam(page, "")
    }

    private fun refreshConfig(toggle: IToggle) {
        spDrnEnable.edit().putBoolean(SP_KEY, toggle.allow()).apply()
    }

}
