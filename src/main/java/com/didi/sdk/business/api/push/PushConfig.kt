/*
 * Carries the settings a push client starts with: the application, push host, whether kick-off
 * errors are handled, and an optional callback for notification titles and extra upload
 * parameters. Builder collects them through chainable setters, and build() or the companion block
 * turns them into a read-only PushConfig.
 */
package com.didi.sdk.business.api.push

import android.app.Application

class PushConfig(
    val app: Application,
    /**
     * 域名
     **/
    val pushHost: String,
    /**
     * 是否处理被踢
     */
    val needHandleKickOffError: Boolean,
    /**
     * 推送通知
     */
    val callback: Callback?
) {
    companion object {

        /**
         * Applies the block to a new Builder, then builds; if the block never calls app(), build()
         * throws because the lateinit app is unset.
         */
        inline fun build(block: Builder.() -> Unit): PushConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    class Builder {

        private lateinit var app: Application

        private var pushHost: String = ""

        private var needHandleKickOffError: Boolean = false

        /**
         * Stays null unless callback() is called; that setter takes a non-null value, so it cannot
         * be reset to null.
         */
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun pushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }

    }

    interface Callback {

        /**
         * 推送通知
         */
        fun getNotificationConfigProvider(): NotificationConfigProvider?

        /**
         * 其它 push 上报参数
         */
        fun getExtraPushUploadParams(): Map<String, Any?>?
    }

    interface NotificationConfigProvider {
        fun getPushConnectedTitle(): String

        fun getPushConnectingTitle(): String

        fun getPushDisconnectedTitle(): String
    }
}
