package com.didi.sdk.foundation.passport.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationHelper
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.passport.model.ChildCompanyResponse
import com.didi.sdk.foundation.passport.model.LoginResponse
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse
import com.didi.sdk.tools.utils.Schedulers as ThreadUtils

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
        ThreadUtils.execute {
            val request = NetRequest.Builder()
                .path("dCheckIdCardStatus/index")
                .post(false)
                .addParam("token", token)
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

    /**
     * 使用ticket和身份证号登录
     */
    fun doLoginByTicket(ticket: String?, idCardNo: String?, callback: NetRequestCallback<LoginResponse>?) {
        ThreadUtils.execute {
            val request = NetRequest.Builder()
                .path("dLogin/index")
                .post(false)
                .addParam("token", ticket ?: "")
                .addParam("id_card_no", idCardNo ?: "")
                .addParam("city_id", LocationHelper.getInstance().cityId)// 定位城市
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

    /**
     * 更改ticket
     */
    fun dChangeTicket(companyId: String?, productType: Int, callback: NetRequestCallback<ChildCompanyResponse>?) {
        ThreadUtils.execute {
            val request = NetRequest.Builder()
                .host(ApiConfig.getInstance().baseUrl)
                .path("dChangeTicket")
                .addParam("sub_company_id", companyId ?: "")
                .addParam("product_type", productType)
                .addParam("lat", LocationHelper.getInstance().lat)
                .addParam("lng", LocationHelper.getInstance().lng)
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }
}
