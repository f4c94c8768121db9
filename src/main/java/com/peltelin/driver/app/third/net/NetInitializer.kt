package com.peltelin.driver.app.third.net

import android.app.Application
import android.net.Uri
import com.didi.sdk.foundation.net.NetConfig

/**
 * 网络库初始化
 */
object NetInitializer {

    @JvmStatic
    fun init(app: Application) {
        NetConfig.get().privacyConfig = NetConfig.PrivacyConfig(NetPrivacyParamStrategyImpl())
    }

    /**
     * 配置 key 与 url 匹配: host+path, path, host 或通配符 *, 与 NetPrivacyParamStrategyImpl 取配置的顺序相同
     */
    @JvmStatic
    fun matchesKey(key: String, uri: Uri): Boolean =
        key == "${uri.authority}${uri.path}" || key == uri.path || key == uri.authority ||
            key == NetPrivacyParamStrategyImpl.AUTHORITY_PATH_MATCH_ALL
}
