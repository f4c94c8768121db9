package com.didi.payment

import android.app.Activity
import com.didi.payment.base.page.PageInfo
import com.didi.payment.base.page.PageTracker
import com.didi.payment.base.page.TrackPayload
import com.didi.payment.base.sender.TrackSenders
import com.didi.payment.sign.sdk.open.constant.StatusCodes
import com.didi.payment.sign.sdk.server.SignServiceImpl
import com.didi.payment.sign.sdk.server.bean.SignCancelResult
import com.didi.payment.sign.sdk.server.bean.SignResult
import com.didi.payment.sign.sdk.server.bean.SignStatus
import com.didi.payment.sign.viewmodel.PaymentSettingViewModel
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory
import com.didichuxing.wallet.WalletStandIn
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        server.shutdown()
        RpcServiceFactory.setHost(null)
        TrackSenders.setSender(null)
    }

    private fun <T : Any> reply(call: (RpcService.Callback<T>) -> Unit): T {
        var result: T? = null
        call(object : RpcService.Callback<T> {
            override fun onSuccess(r: T) { result = r }
            override fun onFailure(e: IOException) = throw e
        })
        await { result != null }
        return result!!
    }

    @Test
    fun signingStaysUnpaidUntilTheChannelIsSigned() {
        val sign = SignServiceImpl(app)
        assertEquals(StatusCodes.UNSIGNED, reply<SignStatus> { sign.querySignInfo(it) }.status)
        assertEquals(StatusCodes.UNSIGNED, reply<SignResult> { sign.sign(152, 1, "", "", "", it) }.status)
        assertEquals(StatusCodes.UNSIGNED, reply<SignStatus> { sign.pollStatus(152, 1, 0, it) }.status)

        WalletStandIn.setSigned(152, true)
        assertEquals(StatusCodes.SIGNED, reply<SignStatus> { sign.pollStatus(152, 2, 0, it) }.status)
        assertEquals(StatusCodes.UNSIGNED, reply<SignStatus> { sign.pollStatus(150, 1, 0, it) }.status)

        reply<SignCancelResult> { sign.cancelSign(152, 0, it) }
        assertEquals(StatusCodes.UNSIGNED, reply<SignStatus> { sign.pollStatus(152, 3, 0, it) }.status)
    }

    @Test
    fun bankCardInfoComesFromTheWalletHost() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"bank_name":"CMB","card_no":"**** 1234"}"""))
        RpcServiceFactory.setHost(server.url("/").toString())
        val vm = PaymentSettingViewModel(app)

        vm.loadBankCardInfo()
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))

        vm.token.value = "tk"
        vm.loadBankCardInfo()
        await { vm.bankCardInfo.value != null }
        assertEquals("CMB", vm.bankCardInfo.value!!.bank_name)
        val request = server.takeRequest()
        assertEquals("/web_wallet/passenger/queryBankCardInfo", request.path)
        assertTrue(request.body.readUtf8().contains("\"token\":\"tk\""))
    }

    @Test
    fun pageTrackingSendsPagesOfActivitiesAndFragmentsOnly() {
        val sent = mutableListOf<TrackPayload>()
        TrackSenders.setSender { sent.add(it) }
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        PageTracker.trackPage(activity, "pay_home", "Pay")
        PageTracker.trackPage(Any(), "pay_home", "Pay")
        PageTracker.trackPage(activity, "", "Pay")
        PageTracker.trackEventType3(PageInfo().apply { pageId = "card"; this.activity = activity; index = 2 })
        PageTracker.trackEventType1(PageInfo().apply { pageId = "card" })

        assertEquals(listOf(TrackPayload.TYPE_0, TrackPayload.TYPE_3), sent.map { it.type })
        assertTrue(sent[0].fromPage)
        assertEquals(2, sent[1].index)
    }
}
