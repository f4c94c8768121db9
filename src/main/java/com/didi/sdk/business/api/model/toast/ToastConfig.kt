/*
 * Holds the Application and a ToastStyle value for toast work, gathered by the Builder, where the
 * style defaults to KF.
 */
package com.didi.sdk.business.api.model.toast

import android.app.Application

/**
 * Toast业务相关配置信息
 */
class ToastConfig(val app: Application, @ToastStyle val toastStyle: Int) {

    class Builder {

        private lateinit var app: Application

        @ToastStyle
        private var toastStyle: Int = ToastStyle.KF

        fun setApp(app: Application) = apply { this.app = app }

        fun setToastStyle(@ToastStyle toastStyle: Int) = apply { this.toastStyle = toastStyle }

        fun build() = ToastConfig(app, toastStyle)
    }

    companion object {
        /**
         * Runs block on a new Builder, then builds; block must call setApp or build fails.
         */
        fun build(block: Builder.() -> Unit) = Builder().apply { block() }.build()
    }

}
