/*
 * Builds and sends three order-boom network requests. Each one runs on Dispatchers.IO, adds the
 * current city id and the shared ApiConfig parameters, and passes its outcome to a
 * NetRequestCallback supplied by the caller. Every function returns Unit, so results reach callers
 * only through the callback. The class holds no state.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import androidx.core.app.NotificationManagerCompat
import com.didi.sdk.tools.utils.ktx.appContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderBoomBiz {


    /**
     * 呼单波峰通知设置
     */
    suspend fun requestAddNotice(boomDate: String, boomRange: String, callback: NetRequestCallback<BaseNetResponse>) {
        // Building the request runs on the IO dispatcher, including reading the location and
        // notification settings, and so does the execute call. The suspend call resumes once
        // execute returns.
        withContext(Dispatchers.IO) {
            // is_allow_out_push is read at call time. It is 1 if the app's system notifications
            // are enabled and 0 if they are turned off.
            val request = NetRequest.Builder()
                    .path("dOrderBoomNotice")
                    .addParam("is_allow_out_push", if (NotificationManagerCompat.from(appContext).areNotificationsEnabled()) 1 else 0)
                    .addParam("boom_date", boomDate)
                    .addParam("boom_range", boomRange)
                    .addParam("city_id", LocationService.getInstance().cityId)
                    .addParams(ApiConfig.getInstance().commonParams)
                    .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

    /**
     * 获取用户呼单特权图表数据
     */
    suspend fun requestPrivilegeChart(callback: NetRequestCallback<PrivilegeChartResponse>) {
        withContext(Dispatchers.IO) {
            // Unlike the other two requests, this one sends no boom_date or boom_range, only
            // city_id and the common parameters.
            val request = NetRequest.Builder()
                    .path("dOrderBoom").addParam("city_id", LocationService.getInstance().cityId)
                    .addParams(ApiConfig.getInstance().commonParams)
                    .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

    /**
     * 获取用户呼单特权列表
     */
    suspend fun requestPrivilegeList(boomDate: String, boomRange: String, callback: NetRequestCallback<PrivilegeListResponse>) {
        withContext(Dispatchers.IO) {
            // boomDate and boomRange are sent unchanged, under the same keys requestAddNotice
            // uses.
            val request = NetRequest.Builder()
                    .path("dOrderBoomPrivilege")
                    .addParam("boom_date", boomDate)
                    .addParam("boom_range", boomRange)
                    .addParam("city_id", LocationService.getInstance().cityId)
                    .addParams(ApiConfig.getInstance().commonParams)
                    .build()
            // The callback receives a PrivilegeListResponse.
            NetManager.getInstance().execute(request, callback)
        }
    }
}
