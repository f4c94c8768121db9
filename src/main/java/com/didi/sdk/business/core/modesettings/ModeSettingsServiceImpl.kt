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

/** The mode-settings module: when the driver's features change it asks the server again for the mode switches and keeps them. */
class ModeSettingsServiceImpl : ModeSettingsServiceProvider {

    /** The driver's mode switches as the server last sent them. */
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
