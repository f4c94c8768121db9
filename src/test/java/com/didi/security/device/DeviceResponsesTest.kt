package com.didi.security.device

import com.didi.security.device.response.ApiResponse
import com.didi.security.device.response.ConfigResponse
import com.didi.security.device.response.DeviceIdResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceResponsesTest {

    @Test
    fun repliesAreParsed() {
        val api = ApiResponse.parse("{\"apiCode\":200,\"apiMsg\":\"ok\",\"data\":\"d1\"}")
        assertEquals(ApiResponse.CODE_OK, api.apiCode)
        assertEquals("ok", api.apiMsg)
        assertEquals("d1", api.data)

        val config = ConfigResponse.parse("{\"apiCode\":100000,\"requireUpdated\":true,\"version\":12," +
                "\"urls\":[\"https://a.example\"],\"reportNum\":20,\"reportTime\":3}")
        assertEquals(ConfigResponse.CODE_SUCCESS, config.apiCode)
        assertTrue(config.requireUpdated)
        assertEquals(12L, config.version)
        assertEquals("https://a.example", config.urls.getString(0))
        assertEquals(20, config.reportNum)
        assertEquals(3, config.reportTime)

        assertEquals("dev-1", DeviceIdResponse.parse("{\"apiCode\":200,\"deviceId\":\"dev-1\"}").deviceId)
    }

    @Test
    fun emptyOrBrokenRepliesKeepTheDefaults() {
        val config = ConfigResponse.parse("not json")
        assertEquals(ConfigResponse.CODE_DEFAULT, config.apiCode)
        assertFalse(config.requireUpdated)
        assertEquals(50, config.reportNum)
        assertEquals(5, config.reportTime)
        assertEquals(0, ApiResponse.parse("").apiCode)
        assertNull(DeviceIdResponse.parse(null).deviceId)
    }
}
