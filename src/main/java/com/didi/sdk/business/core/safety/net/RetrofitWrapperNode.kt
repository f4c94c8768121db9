package com.didi.sdk.business.core.safety.net

import com.didi.sdk.business.api.ApiConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** 以应用的 API host 创建安全采集的 Retrofit 服务，host 与网络层一样在每次调用时读取。 */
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
