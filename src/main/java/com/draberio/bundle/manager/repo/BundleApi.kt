/*
 * Retrofit interface for the two JSON POST bundle queries, a batch query and a single-bundle
 * query. Both are suspend functions, so they must be called from a coroutine, and each returns a
 * nullable DRNResponse wrapper.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BundleApi {

    @Headers("Content-Type: application/json")
    @POST("/bundle/api/batch/query")
    suspend fun fetchBundles(@Body bundleRequest: BundleRequest): DRNResponse<BatchBundle>?

    @Headers("Content-Type: application/json")
    @POST("/bundle/api/single/query")
    suspend fun fetchSingleBundle(@Body singleBundleRequest: SingleBundleRequest): DRNResponse<SingleBundle>?

}
