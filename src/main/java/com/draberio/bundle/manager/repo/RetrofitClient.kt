/*
 * Lazily builds one shared Retrofit client for BundleApi, decoding JSON with Gson.
 */
package com.draberio.bundle.manager.repo

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitClient {

    private const val BASE_URL = "https://conf.bundlehost.example/"

    val bundleService: BundleApi by lazy {
        // A set drn.bundle.url system property overrides BASE_URL; Retrofit rejects a base URL
        // lacking a trailing slash.
        Retrofit.Builder()
            .baseUrl(System.getProperty("drn.bundle.url", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BundleApi::class.java)
    }
}
