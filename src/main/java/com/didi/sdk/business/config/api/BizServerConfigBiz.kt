/*
 * Sends configuration requests through the shared NetManager. doGetConfig builds a request from a
 * base URL and API name, adding fixed version and app-type parameters plus the current user's
 * phone and city id. doCallbackToApi forwards an already built request unchanged. Both hand the
 * execute call to Schedulers.execute and pass results to the optional callback.
 */
package com.didi.sdk.business.config.api

import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.UserInfo
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * 配置相关业务类
 */
class BizServerConfigBiz {
    companion object {
        private const val DEFAULT_CONFIG_VERSION = "0.1"
        private const val APP_TYPE_ANDROID = 1 // 安卓
        private const val APP_TYPE_IOS = 2 // IOS
        private val CALLBACK_THREAD_TYPE = ThreadType.WORKER // 默认后台线程回调

        @JvmOverloads
        fun doGetConfig(baseUrl: String, apiName: String, callback: NetRequestCallback<String>? = null) {
            // UserInfo and CityInfo are read inside this block, so phone and city id reflect their
            // values when the block runs, not when doGetConfig is called.
            Schedulers.execute {
                NetManager.getInstance().execute(
                    NetRequest.Builder()
                        .url(baseUrl)
                        .path(apiName)
                        .addParam("version", DEFAULT_CONFIG_VERSION)
                        .addParam("apptype", APP_TYPE_IOS)
                        .addParam("ostype", APP_TYPE_IOS)
                        .addParam("phone", UserInfo.getInstance().phone)
                        .addParam("city_id", CityInfo.getInstance().cityId)
                        .threadType(CALLBACK_THREAD_TYPE)
                        .build(), callback
                )
            }
        }

        fun doCallbackToApi(param: NetRequest, callback: NetRequestCallback<String>? = null) {
            Schedulers.execute {
                NetManager.getInstance().execute(param, callback)
            }
        }
    }
}
