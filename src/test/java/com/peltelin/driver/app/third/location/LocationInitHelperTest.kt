package com.peltelin.driver.app.third.location

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.LocationServiceManager
import com.didi.sdk.business.api.host.HostInfoHolder
import com.didi.sdk.foundation.net.NetConfig
import com.didichuxing.apollo.sdk.ApolloSdk
import com.peltelin.driver.AppTestState
import com.peltelin.driver.other.privacy.PrivacyStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationInitHelperTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        AppTestState.rebind()
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        NetConfig.get().setHost(null)
        ApolloSdk.removeToggle("hh_driver_update_city_id_config")
        CityInfo.getInstance().cityId = 0
    }

    @Test
    fun appStartConfiguresTheCityUpdateFromApolloAndUpdatesTheCityAtTheDevicesFix() {
        ApolloSdk.setToggle("hh_driver_update_city_id_config", true, mapOf("time_interval" to 5, "retry_count" to 2))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path == "/dGeoReverse/index")
                MockResponse().setBody("""{"errno":0,"data":{"city_id":"17","city_name":"Chengdu"}}""")
            else MockResponse().setResponseCode(404)
        }
        CityInfo.getInstance().cityId = 0
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation("gps",
            Location("gps").apply { latitude = 30.5; longitude = 104.25; time = 1 })
        PrivacyStore.instance.isAgreed = true
        app.onCreate()

        val provider = LocationServiceManager.getInstance().config.callback.cityUpdateProvider!!
        assertEquals(5 * 60 * 1000L, provider.updateInterval)
        assertEquals(2, provider.maxRetryCount)
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (CityInfo.getInstance().cityId == 17) return
            Thread.sleep(20)
        }
        assertEquals(17, CityInfo.getInstance().cityId)
        assertTrue(server.takeRequest().body.readUtf8().let { "lat=30.5" in it && "lng=104.25" in it })
        assertEquals(30.5, HostInfoHolder.getInstance().latitude, 0.0)
    }
}
