package com.didi.sdk.business.core.safety.net

import com.didi.sdk.business.api.ApiConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the safety collector's Retrofit services against the app's API host. */
class RetrofitWrapperNode private constructor() {

    /** The host the services are made for: the app's API host unless set otherwise. */
    var baseUrl: String? = null

    fun <T> createRabit(service: Class<T>): T {
        val url = baseUrl ?: ApiConfig.getInstance().baseUrl
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    companion object {
        private val INSTANCE = RetrofitWrapperNode()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
