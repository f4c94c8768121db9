/*
 * Turns a device report into JSON, Base64-encodes it, wraps it in a one-key JSON object and posts
 * it asynchronously through a Retrofit service. The result is only logged under "SafetyCollect",
 * with the caller's tag as a prefix. Nothing is returned to the caller or retried.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {

    /**
     * Built once, when the object is first used, and shared by every upload call.
     */
    private val mApiService =
        RetrofitWrapperNode.getInstance().createRabit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {
        val reportMsgJson = Gson().toJson(reportMsg)
        // The report JSON is sent Base64-encoded (no line wraps) under the "param" key
        val param =
            Base64.encodeToString(reportMsgJson.toByteArray(), Base64.NO_WRAP) ?: ""
        // This map becomes a body such as {"param":"<base64>"}. The explicit TypeToken makes Gson
        // write it as a Map<String, String>.
        val uploadMsg = mapOf("param" to param)
        val body =
            RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                Gson().toJson(
                    uploadMsg,
                    object : TypeToken<Map<String, String>>() {}.type,
                )
            )
        // enqueue returns at once and the callback runs later, so upload never blocks and the
        // caller never learns the outcome.
        mApiService
            .uploadDeviceReportMsg(body)
            .enqueue(
                object : Callback<ApiResult<Void>> {
                    override fun onResponse(
                        call: Call<ApiResult<Void>>,
                        response: Response<ApiResult<Void>>
                    ) {
                        // Success needs both a parsed body and errno 0. A null body, as with an
                        // HTTP error status, falls to the else branch and logs errno=null,
                        // errmsg=null.
                        if (response.body() != null && response.body()!!.errno == 0) {
                            ApiLogger.getInstance().log("SafetyCollect", "$tag, upload success")
                        } else {
                            ApiLogger.getInstance().log(
                                "SafetyCollect",
                                "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}"
                            )
                        }
                    }

                    // Runs when no response exists at all, such as on a network or conversion
                    // error.
                    override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                        ApiLogger.getInstance().log("SafetyCollect", "$tag, upload fail, ${t.message}")
                    }
                }
            )
    }
}
