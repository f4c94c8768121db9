package com.didi.sdk.business.core.safety.net

import com.didi.sdk.business.api.ApiConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the safety collector's Retrofit services against the app's API host, read at each call as the net layer reads it. */
class RetrofitWrapperNode private constructor() {

    private fun host() = ApiConfig.getInstance().baseUrl.let { if (it.endsWith("/")) it else "$it/" }.toHttpUrl().toString()

    fun <T> createRabit(service: Class<T>): T {
        val base = host()
        return Retrofit.Builder()
            .baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(request.url.toString().replaceFirst(base, host())).build())
            }.build())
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
