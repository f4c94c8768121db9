package com.draberio.bundle.manager

import android.content.Context
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.draberio.bundle.manager.core.AssetBundleProcessor
import com.draberio.bundle.manager.utils.isAllowBundleManagerInit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * bundle 管理 SDK 的入口与公共配置
 */
object BundleManager {
    lateinit var context: Context

    var commonParams = CommonParams()

    /**
     * 接入方参数：token、appVersion 直接取用，deviceId、channel、userId 取自 extraParams；开关 drn_bundle_manager_init 关闭时不初始化。
     * 初始化后解压预置包。
     */
    fun init(context: Context, params: IBundleSDKParams) {
        if (!isAllowBundleManagerInit()) return
        this.context = context.applicationContext ?: context
        val extra = params.getExtraParams()
        commonParams = CommonParams(
            deviceId = extra["deviceId"]?.toString() ?: "",
            appVersion = params.getAppVersion(),
            channel = extra["channel"]?.toString() ?: "",
            userId = extra["userId"]?.toString() ?: "",
            token = params.getToken(),
            sdkVersion = BuildConfig.VERSION_NAME
        )
        GlobalScope.launch(exceptionHandler) { AssetBundleProcessor().handle() }
    }

    class CommonParams(
        val deviceId: String = "",
        val appVersion: String = "",
        val channel: String = "",
        val userId: String = "",
        val token: String = "",
        val sdkVersion: String = BuildConfig.VERSION_NAME
    )
}
