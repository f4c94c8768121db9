package com.didichuxing.pkg.download.core

/** The offline package download's context: its environment setting. */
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
