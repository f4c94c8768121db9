/*
 * Runs three login-related network calls. Each builds a request inside the task given to
 * Schedulers.execute and passes it, with the caller's callback, to the shared NetManager, so
 * results come back only through that callback. The ID-card status check and ticket login are GET
 * requests. The ticket change targets ApiConfig's base URL and sends the current location.
 */
package com.didi.sdk.foundation.passport.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.passport.model.ChildCompanyResponse
import com.didi.sdk.foundation.passport.model.LoginResponse
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse
import com.didi.sdk.tools.utils.Schedulers

/**
 * 登录相关的业务接口
 */
class LoginRelativeBiz {

    companion object {
        const val ERRNO_JUMP_WEB = 2172
    }

    /**
     * 检查身份证号的状态
     * @param token webToken
     * @param callback 请求回调
     */
    fun doCheckIdCardStatus(token: String, callback: NetRequestCallback<NCheckIdStatusResponse>?) {
        // Building and sending both happen inside this task rather than directly in the caller.
        Schedulers.execute {
            val request = NetRequest.Builder()
                .path("dCheckIdCardStatus/index")
                .method(NetRequestType.GET)
                .addParam("token", token)
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

    /**
     * 使用ticket和身份证号登录
     */
    fun doLoginByTicket(ticket: String?, idCardNo: String?, callback: NetRequestCallback<LoginResponse>?) {
        Schedulers.execute {
            // The city id is read when the task runs. A null ticket or card number is sent as an
            // empty string.
            val request = NetRequest.Builder()
                .path("dLogin/index")
                .method(NetRequestType.GET)
                .addParam("token", ticket ?: "")
                .addParam("id_card_no", idCardNo ?: "")
                .addParam("city_id", LocationService.getInstance().cityId)// 定位城市
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

    /**
     * 更改ticket
     */
    fun dChangeTicket(companyId: String?, productType: Int, callback: NetRequestCallback<ChildCompanyResponse>?) {
        Schedulers.execute {
            // No method is set here, so NetRequest's default applies. Latitude and longitude are
            // read from LocationService at build time.
            val request = NetRequest.Builder()
                .url(ApiConfig.getInstance().baseUrl)
                .path("dChangeTicket")
                .addParam("sub_company_id", companyId ?: "")
                .addParam("product_type", productType)
                .addParam("lat", LocationService.getInstance().lat)
                .addParam("lng", LocationService.getInstance().lng)
                .build()
            // The callback may be null and is passed on unchanged.
            NetManager.getInstance().execute(request, callback)
        }
    }
}
