package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.modesettings.api.ModeSettingsServiceProvider
import com.didi.sdk.business.core.modesettings.api.modeconstants.ModeRefreshError
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.business.core.modesettings.model.ModeSettingResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** 模式设置模块：司机特征变化时重新向服务端请求模式开关并保存。 */
class ModeSettingsServiceImpl : ModeSettingsServiceProvider {

    /** 服务端最近一次下发的司机模式开关。 */
    var countyOrder: CountyOrder? = null
        private set

    override fun updateDriverFeature() {
        val request = NetRequest.Builder().path("dGetModeSetting")
            .addParam("city_id", LocationService.getInstance().cityId)
            .addParams(ApiConfig.getInstance().commonParams)
            .build()
        NetManager.getInstance().execute(request, object : NetRequestCallback<ModeSettingResponse> {
            override fun onReceiveResponse(id: String?, response: ModeSettingResponse?) {
                if (response?.errno == 0) countyOrder = response.data
                else ApiLogger.getInstance().error(TAG, ModeRefreshError.convertToMsg(ModeRefreshError.BIZ_ERROR))
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                ApiLogger.getInstance().error(TAG, ModeRefreshError.convertToMsg(ModeRefreshError.HTTP_ERROR))
            }
        })
    }

    companion object {
        private const val TAG = "ModeSettingsService"
    }
}
