package com.didi.sdk.foundation.pay

import com.didi.sdk.business.api.PayServiceProvider
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didichuxing.foundation.spi.ServiceLocator
import com.peltelin.driver.AppPush
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusinessPayPushReceiverTest {

    private val got = mutableListOf<String>()
    private val listener = PayServiceProvider.PayStatusListener { oid, paid, text -> got.add("$oid:$paid:$text") }
    private val provider get() = ServiceLocator.getService(PayServiceProvider::class.java).get()

    @Before
    fun connect() {
        AppPush.startLoggedIn()
        provider.addPayStatusListener(listener)
    }

    @After
    fun disconnect() {
        provider.removePayStatusListener(listener)
        AppPush.logout()
    }

    private fun paid(oid: String) {
        AppPush.app(PushMessageType.kPushMessageTypeDriverMsgPayReq, DriverMsgPayReq.Builder().oid(oid).build().toByteArray())
    }

    @Test
    fun emptyAndRepeatedServingOrderIdsAreSkipped() {
        OrderServingService.getInstance().orderManager.addOrder("s1", Any())
        paid("")
        paid("s1")
        paid("s1")
        paid("x2")
        paid("x2")
        assertEquals(listOf("s1:true:乘客已支付", "x2:true:乘客已支付", "x2:true:乘客已支付"), got)
    }
}
