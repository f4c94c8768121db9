/*
 * Sends ad tracking requests. doSendReq walks a list of URLs, skips empty entries, and schedules
 * one POST per URL on the disk IO scheduler, with an AdTrackCallback for each. Only URLs whose
 * host equals RESOURCE_HOST get an extra st parameter holding the current time in milliseconds.
 */
package com.peltelin.driver.splash.api

import android.net.Uri
import android.text.TextUtils
import com.didi.sdk.foundation.net.AdTrackCallback
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.TimeUtils
import java.util.ArrayList

object AdTrackHelper {

    private const val RESOURCE_HOST = "impressions.example"

    /**
     * Send ad track request for each non-empty url.
     */

    fun doSendReq(tracks: ArrayList<String>?) {
        // A null or empty list sends nothing.
        if (tracks != null && tracks.size > 0) {
            for (str: String in tracks) {
                if (StringUtils.isEmpty(str)) {
                    continue
                }
                doSendAdReq(str)
            }
        }
    }

    private fun doSendAdReq(reqUrl: String) {
        Schedulers.executeOnDiskIO {
            val builder = NetRequest.Builder()
            if (isAddTimePram(reqUrl)) {
                builder.addParam("st", TimeUtils.currentTimeMillis())
            }
            val netRequest =  builder.url(reqUrl)
                .method(NetRequestType.POST)
                .build()
            NetManager.getInstance().execute(netRequest, AdTrackCallback());
        }
    }

    /**
     * The host must match exactly, so a subdomain such as a.impressions.example does not get the
     * timestamp.
     */
    private fun isAddTimePram(reqUrl : String) : Boolean {
        val uri = Uri.parse(reqUrl)
        // A URL without a host, such as a relative path, yields a null or empty host and returns
        // false.
        if (uri != null) {
            val host : String? = uri.host
            if (!TextUtils.isEmpty(host) &&
                RESOURCE_HOST.equals(host))
                return true
        }
        return false
    }

}
