package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.payment.await
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.foundation.net.NetConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCMatchOrderListViewModelTest {

    private val server = MockWebServer()
    private val answers = mutableMapOf<String, String>()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
        }
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
    }

    @After
    fun stop() {
        NetConfig.get().setHost(null)
        server.shutdown()
    }

    @Test
    fun filtersAndOrderListsComeThroughTheirCallbacks() {
        answers["/dGetDestCounty"] = """{"errno":0,"county_info":{"county_name":[{"city_id":7,"name":"南山"}]}}"""
        answers["/dGetBusinessArea"] = """{"errno":0,"area_info":{"business_area":[{"area":{"name":"核心区"},"children":[{"city_id":9,"name":"科技园"}]}]}}"""
        answers["/dGetBusinessOrderList"] = """{"errno":0,"data":{"list":[{"oid":"o2","trip_info":{"route_id":"r2"}}]}}"""
        val vm = SFCMatchOrderListViewModel()
        vm.loadDestCounty()
        vm.loadBusinessArea()
        await { vm.destCountyLiveData.value != null && vm.businessAreaLiveData.value != null }
        assertEquals("南山", vm.destCountyLiveData.value!!.single().name)
        assertEquals("科技园", vm.businessAreaLiveData.value!!.single().children!!.single().name)

        // the county list fails: error shown, list empty; then a business area is picked and its list loads
        vm.updateCounty(vm.destCountyLiveData.value!![0])
        vm.refresh()
        await { vm.showErrorLiveData.value != null }
        assertEquals(emptyList<Any>(), vm.orderListLiveData.value)
        vm.updateBusinessArea(Address().apply { cityId = 9 })
        vm.refresh()
        await { vm.orderListLiveData.value?.size == 1 }
        assertEquals("r2", vm.orderListLiveData.value!![0].tripInfo!!.routeId)
        assertEquals(null, vm.showErrorLiveData.value)
    }

    @Test
    fun theStriveCheckAnswersTrueOnlyForErrnoZero() {
        answers["/dCheckStriveOrder"] = """{"errno":15004,"errmsg":"taken"}"""
        val vm = SFCMatchOrderListViewModel()
        val got = mutableListOf<Boolean>()
        vm.checkStriveOrder("o1") { got += it }
        await { got.size == 1 }
        answers["/dCheckStriveOrder"] = """{"errno":0}"""
        vm.checkStriveOrder("o1") { got += it }
        await { got.size == 2 }
        assertEquals(listOf(false, true), got)
        assertEquals("/dCheckStriveOrder", server.takeRequest().requestUrl!!.encodedPath)
    }
}
