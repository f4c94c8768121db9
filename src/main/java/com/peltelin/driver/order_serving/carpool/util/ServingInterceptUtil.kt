/*
 * Sends a serving intercept to face verification. The intercept model is built into a verification
 * request whose callback finishes the cached order on success or closes the given activity on
 * failure.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.carstatus.api.FaceVerifyManager
import com.didi.sdk.business.core.carstatus.api.faceverify.FaceVerifyCallback
import com.didi.sdk.business.core.carstatus.api.model.FaceVerifyRequest
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache as OrderCacheUtil

class ServingInterceptUtil {

    companion object {

        const val TAG = "ServingInterceptUtil =>"

        fun doIntercept(context: Activity, model: InterceptModel?) {
            // A null model means there is nothing to intercept, so nothing is logged or verified.
            if (model == null) return
            ApiLogger.getInstance().log(TAG, "enter serving intercept, type = ${model.type}")
            // The callback is attached before build(model), so it is part of the request that
            // verify receives.
            val request = FaceVerifyRequest.Builder().setCallback(object : FaceVerifyCallback {
                override fun onResult(success: Boolean) {
                    ApiLogger.getInstance().log(TAG, "serving intercept-face result：$success")
                    if (success) {
                        OrderCacheUtil.getInstance().finishOrder()
                    } else {
                        // A failed verification closes only the activity passed in and leaves the
                        // cached order as it is.
                        context.finish()
                    }
                }

            }).build(model)
            FaceVerifyManager.getInstance().verify(request)
        }
    }
}
