/*
 * Holds the Application and an optional Callback for dialog work; the Builder gathers both, and
 * build turns them into the config.
 */
package com.didi.sdk.business.api.model.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

/**
 * Dialog业务相关配置信息
 */
class DialogConfig(val app: Application, val callback: Callback?) {

    /**
     * 回调
     */
    interface Callback {

        fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo)

        fun notifyDialogAction(params: Map<String, Any?>)
    }

    class Builder {

        private lateinit var app: Application

        private var callback: Callback? = null

        fun setApp(app: Application) = apply { this.app = app }

        fun setCallback(callback: Callback) = apply { this.callback = callback }

        /**
         * Fails with an uninitialized-property error unless setApp ran first; callback may stay
         * null.
         */
        fun build() = DialogConfig(app, callback)
    }

    companion object {
        /**
         * Applies block to a new Builder, then builds, so block must call setApp.
         */
        fun build(block: Builder.() -> Unit) = Builder().apply { block() }.build()
    }
}
