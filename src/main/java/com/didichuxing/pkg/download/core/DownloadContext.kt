package com.didichuxing.pkg.download.core

/** 离线包下载的上下文：其环境配置。 */
class DownloadContext {

    class PushConfig private constructor() {
        private val env: String = "online"

        fun getEnv(): String = env

        companion object {
            private val instance = PushConfig()

            @JvmStatic
            fun getInstance(): PushConfig = instance
        }
    }
}
