/*
 * Sets up the location service at startup. It builds a LocationConfig whose callback reports the
 * driver's online and serving state and hands out one shared city-update provider for reverse
 * geocoding. That provider reads its polling interval and retry count from the
 * hh_driver_update_city_id_config toggle each time it is asked. When the toggle is off, it falls
 * back to 20 minutes and 3 retries.
 */
package com.peltelin.driver.app.third.location

import android.app.Application
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.LocationConfig
import com.didi.sdk.business.api.LocationServiceManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateServiceHelper
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.Schedulers as PollingUtils
import com.didi.sdk.business.api.serving.ServingManager
import kotlin.jvm.JvmStatic

object LocationInitHelper {
    private const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"
    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20
    private const val PARAM_TIME_INTERVAL = "time_interval"
    private const val PARAM_RETRY_COUNT = "retry_count"
    private const val DEFAULT_MAX_RETRY_COUNT = 3

    /**
     * Created once and returned on every getCityUpdateProvider call. Its interval and retry values
     * are not cached, so a toggle change applies at the next query.
     */
    private val mCityUpdateProvider: LocationConfig.Callback.CityUpdateProvider = object : LocationConfig.Callback.CityUpdateProvider {
        override fun getBaseUrl(): String = ApiConfig.getInstance().getBaseUrl()

        override fun isForceUpdate(): Boolean = false

        override fun getApiPath(): String = "dGeoReverse/index"

        // The interval from the toggle, in milliseconds, is passed through
        // pollingWithMinTimeMillis before it is returned.
        override fun getUpdateInterval(): Long =
            PollingUtils.pollingWithMinTimeMillis(getUpdateCityInterval())

        override fun getMaxRetryCount(): Int = getMaxRetryGeoCount()
    }

    @JvmStatic
    fun init(app: Application) {
        LocationServiceManager.getInstance().init(
            LocationConfig.Builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeRalterix)
                .setTag("gs")
                .setEnabled(true)
                .setKey("driver_key")
                .setCallback(object : LocationConfig.Callback() {
                    override fun isOnline(): Boolean =
                        OnlineStateServiceHelper.getInstance().isOnline()

                    override fun isServing(): Boolean =
                        ServingManager.getInstance().isServing()

                    override fun getCityUpdateProvider(): LocationConfig.Callback.CityUpdateProvider? =  provideCityUpdateProvider()

                    fun provideCityUpdateProvider(): LocationConfig.Callback.CityUpdateProvider? = mCityUpdateProvider
                }).build()
        )
    }

    @JvmStatic
    fun getUpdateCityInterval(): Long {
        val configService = ApolloConfigService.getInstance()
        val configApolloBusinessProvider = configService.getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        if (!configApolloBusinessProvider.isEnabled()) {
            // This literal equals DEFAULT_CITY_ID_UPDATE_INTERVAL minutes, but it is written out
            // separately. The enabled path uses the constant instead.
            return 20 * 60 * 1000L // 20 minutes in milliseconds
        }
        val param = configApolloBusinessProvider.getParams()
        // If the toggle is on but has no time_interval, the default of 20 applies. For example, a
        // value of 5 gives 5 * 60 * 1000 = 300000 ms.
        val intervalInMinutes = param.getValue(PARAM_TIME_INTERVAL, DEFAULT_CITY_ID_UPDATE_INTERVAL)
        return intervalInMinutes * 60L * 1000L // Convert minutes to milliseconds
    }

    @JvmStatic
    fun getMaxRetryGeoCount(): Int {
        val configService = ApolloConfigService.getInstance()
        val configApolloBusinessProvider = configService.getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        if (!configApolloBusinessProvider.isEnabled()) {
            return DEFAULT_MAX_RETRY_COUNT
        }
        val param = configApolloBusinessProvider.getParams()
        return param.getValue(PARAM_RETRY_COUNT, DEFAULT_MAX_RETRY_COUNT)
    }
}
