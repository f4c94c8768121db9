/*
 * Holds a parser-error-control flag backed by key-value storage and driven by a remote toggle. The
 * stored value is read once and cached when the object first initializes. The toggle listener
 * registered in init only writes to storage, so getParserErrorControlControl shows a new toggle
 * state only after a later initialization.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didichuxing.apollo.sdk.IToggle

/**
 * 用于保存解析错误控制开关是否开启的配置数据
 */

object ParserErrorControlApollo {
    private const val PARSER_ERROR_CONTROL = "PARSER_ERROR_CONTROL"
    private val parserErrorStorage = KVStorageServiceManager.getInstance().getStorage("parser_error_control")
    /**
     * This runs before init registers the listener, because property initializers and init run in
     * declaration order.
     */
    private val parserErrorControl = parserErrorStorage.getBoolean(PARSER_ERROR_CONTROL, false)

    init {
        // 监听toggle的变化
        ApolloConfigService.getInstance().getToggle("hhdriver_parser_error_control") {
            refreshParserErrorControl(it)
        }
    }

    private fun refreshParserErrorControl(toggle: IToggle?) {
        // A null toggle counts as off and stores false.
        if (toggle != null && toggle.allow()) {
            parserErrorStorage.putBoolean(PARSER_ERROR_CONTROL, true)
        } else {
            parserErrorStorage.putBoolean(PARSER_ERROR_CONTROL, false)
        }
    }

    fun getParserErrorControlControl(): Boolean {
        return parserErrorControl
    }
}
