/*
 * Reports a call's status to the server. uploadCallStatus hands the work to Schedulers. There,
 * sendUploadCallStatus builds a request to the dUploadCallStatus path of the configured base URL
 * and passes the optional callback to NetManager.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.Schedulers

class SmartCallingBiz {

    companion object {

        @JvmStatic
        fun uploadCallStatus(phoneId: String?, phoneType: Int?, status: Int?, oid: String?, callback: NetRequestCallback<BaseNetResponse>?) {
            Schedulers.execute {
                sendUploadCallStatus(oid, phoneId, phoneType, status, callback)
            }
        }

        /**
         * The parameter order differs from uploadCallStatus because oid comes first here, so the
         * call inside uploadCallStatus reorders its arguments.
         */
        private fun sendUploadCallStatus(oid: String?, phoneId: String?, phoneType: Int?, status: Int?, callback: NetRequestCallback<BaseNetResponse>?) {
            // Null values reach addParam unchanged, and no parameter is checked before the request
            // is built.
            val builder = NetRequest.Builder()
                    .url(ApiConfig.getInstance().baseUrl)
                    .path("dUploadCallStatus")
                    .addParam("oid", oid)
                    .addParam("phone_id", phoneId)
                    .addParam("phone_type", phoneType)
                    .addParam("status", status)
            NetManager.getInstance().execute(builder.build(), callback)
        }
    }
}
