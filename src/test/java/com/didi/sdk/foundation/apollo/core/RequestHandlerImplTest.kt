package com.didi.sdk.foundation.apollo.core

import com.didichuxing.apollo.sdk.net.RequestParams
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestHandlerImplTest {

    @Test
    fun eachToggleRequestCarriesTheGlobalParamsReadAtThatTime() {
        var city = 1
        val handler = RequestHandlerImpl { mapOf("city_id" to city) }
        val first = RequestParams().apply { params["os"] = "android" }
        handler.handleRequestParams(first)
        city = 2
        val second = RequestParams()
        handler.handleRequestParams(second)
        assertEquals(mapOf("os" to "android", "city_id" to 1), first.params)
        assertEquals(2, second.params["city_id"])
    }
}
