package com.draberio.bundle.manager.repo

import retrofit2.Retrofit
import retrofit2.hundredseventythreegnlprck.hundredseventythreegnlprck.hundredseventythreegnlprck_2

internal object RetrofitClient {

    private const val BASE_URL = "https://conf.bundlehost.example/"

    val bundleService: BundleApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(hundredseventythreegnlprck_2.hundredseventythreegnlprck())
            .build()
            .create(BundleApi::class.java)
    }
}
