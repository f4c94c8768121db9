/*
 * Fires advertising tracking URLs as POST requests through NetManager. doSendReq walks the list
 * and passes each non-empty URL to doSendAdReq. doSendAdReq builds and runs the request inside a
 * block given to ExecutorUtils.executeSequencely, adding an st timestamp only for URLs on
 * RESOURCE_HOST.
 */
package com.didi.sdk.business.core.home.util

import android.net.Uri
import android.text.TextUtils
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.Schedulers as ExecutorUtils
import com.didi.sdk.tools.utils.TimeUtils
import kotlin.jvm.JvmStatic
import java.util.ArrayList

object HomeAdTrackHelper {
    private const val RESOURCE_HOST = "tracking-host.example"
    /**
     * True only when the parsed host equals RESOURCE_HOST exactly; a URL with no host gives an
     * empty string and false, and subdomains do not match.
     */
    private fun isAddTimePram(reqUrl: String): Boolean {
        val uri = Uri.parse(reqUrl)
        if (uri != null) {
            val host: String = uri.host ?: ""
            if (!TextUtils.isEmpty(host)) {
                if (RESOURCE_HOST == host) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 发送广告监测链接请求
     * @param tracks 监测链接列表
     */
    @JvmStatic
    fun doSendReq(tracks: ArrayList<String>?) {
        // A null or empty list sends nothing.
        if (tracks != null && tracks.size > 0) {
            for (trackUrl in tracks) {
                if (com.didi.sdk.tools.utils.StringUtils.isEmpty(trackUrl)) {
                    continue
                }
                doSendAdReq(trackUrl)
            }
        }
    }

    private fun doSendAdReq(reqUrl: String) {
        ExecutorUtils.executeSequencely {
            val builder = NetRequest.Builder()
            if (isAddTimePram(reqUrl)) {
                builder.addParam("st", TimeUtils.currentTimeSeconds())
            }
            val adTrackRequest = builder
                .url(reqUrl).method(NetRequestType.POST)
                .build()
            // No callback is passed, so the response is not handled here.
            NetManager.getInstance().execute<Any>(
                adTrackRequest, null
            )
        }
    }
}
