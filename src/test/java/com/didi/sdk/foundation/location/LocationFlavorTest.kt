package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LocationServiceProvider
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.awaitAnswer
import com.peltelin.driver.other.privacy.PrivacyStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocationFlavorTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        NetConfig.get().host = null
        CityInfo.getInstance().cityId = 0
        server.shutdown()
    }

    private fun update(retryCount: Int): Pair<String, Boolean?> {
        var result: String? = null
        var retry: Boolean? = null
        LocationFlavor.updateCityId(object : LocationServiceProvider.GetCityIdCallback {
            override fun onSuccess(cityId: String) { result = cityId }
            override fun onError() { result = "error" }
        }, object : LocationFlavor.RetryCallback {
            override fun onRetryRequestGeo(isRetry: Boolean) { retry = isRetry }
        }, retryCount)
        return awaitAnswer { result } to retry
    }

    @Test
    fun theCityIdIsSavedAndPositionSentOnlyWithConsent() {
        NetConfig.get().host = server.url("/").toString()
        LocationService.getInstance().update(30.5, 104.1)
        CityInfo.getInstance().cityId = 0 // no city known yet (another test may have set one)

        PrivacyStore.instance.isAgreed = false
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"city_id":"17","city_name":"Chengdu"}}"""))
        assertEquals("17" to true, update(1))
        val first = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/dGeoReverse/index", first.path)
        assertFalse(first.body.readUtf8().contains("lat="))
        assertEquals(17, CityInfo.getInstance().cityId)

        PrivacyStore.instance.isAgreed = true
        server.enqueue(MockResponse().setBody("""{"errno":0,"city_id":"18"}"""))
        assertEquals("18" to false, update(0))
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8().contains("is_need_county=1&lat=30.5&lng=104.1"))
        assertEquals(18, CityInfo.getInstance().cityId)

        server.enqueue(MockResponse().setBody("""{"errno":1}"""))
        assertEquals("error", update(0).first)
    }
}
