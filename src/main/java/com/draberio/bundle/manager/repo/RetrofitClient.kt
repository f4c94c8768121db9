package com.draberio.bundle.manager.repo

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitClient {

    private const val BASE_URL = "https://conf.bundlehost.example/"

    // bundle 服务地址，默认 BASE_URL，须在首次请求前设置
    var baseUrl = BASE_URL

    val bundleService: BundleApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BundleApi::class.java)
    }
}
