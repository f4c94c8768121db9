/*
 * Sends bundle metadata requests through the shared Retrofit service. Each public call copies the
 * device and user fields from BundleManager.commonParams into a fresh request object via a
 * receiver lambda, then suspends until the service replies.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.core.MetaJson
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.model.SingleBundleRequest

class BundleRepo {
    suspend fun requestBatchBundle(data: List<DrnBundleMeta>) = BundleManager.commonParams.let { commonParams ->
        requestFetch {
            deviceId = commonParams.deviceId
            appVersion = commonParams.appVersion
            channel = commonParams.channel
            userId = commonParams.userId
            token = commonParams.token
            os = "android"
            sdkVersion = commonParams.sdkVersion

            // The whole metadata list becomes one JSON string field, so a single request covers
            // every entry in data.
            bundles = MetaJson.toJson(data)
        }
    }
    suspend fun requestSingleBundle(bundleName: String, bundleVersion: String)= BundleManager.commonParams.let { commonParams ->
        requestSingle {
            // Here this points at the request's property; without it, the name would resolve to
            // the function parameter, which cannot be reassigned.
            this.bundleName = bundleName
            this.bundleVersion = bundleVersion

            deviceId = commonParams.deviceId
            appVersion = commonParams.appVersion
            channel = commonParams.channel
            userId = commonParams.userId
            token = commonParams.token
            os = "android"
            sdkVersion = commonParams.sdkVersion
        }
    }

    /**
     * The lambda runs against a newly constructed BundleRequest, so any field it leaves unset
     * keeps that class's default.
     */
    private suspend fun requestFetch(bundleRequest: BundleRequest.() -> Unit) =
        RetrofitClient.bundleService.fetchBundles(
            BundleRequest().apply(bundleRequest)
        )

    private suspend fun requestSingle(singleBundleRequest: SingleBundleRequest.() -> Unit)=
        RetrofitClient.bundleService.fetchSingleBundle(SingleBundleRequest().apply(singleBundleRequest))
}
