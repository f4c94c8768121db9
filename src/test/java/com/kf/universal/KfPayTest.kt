package com.kf.universal

import com.didi.payment.await
import com.didichuxing.foundation.rpc.RpcServiceFactory
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.kf.universal.auth.api.verify.VerifyApiImpl
import com.kf.universal.auth.api.verify.bean.BindUrlBean
import com.kf.universal.auth.api.verify.bean.IdentityBean
import com.kf.universal.auth.api.verify.bean.VerifyBean
import com.kf.universal.auth.feature.verify.view.ThirdChannelItemView
import com.kf.universal.base.http.callback.PayHttpCallback
import com.kf.universal.base.http.callback.PayServiceCallback
import com.kf.universal.base.http.model.Error
import com.kf.universal.base.track.PayParamsHolder
import com.kf.universal.base.track.PayTracker
import com.kf.universal.open.param.UniversalPayParams
import com.kf.universal.pay.biz.model.UniversalPayItemModel
import com.kf.universal.pay.onecar.R
import android.widget.CheckBox
import android.widget.TextView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class KfPayTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }

    @Before
    fun start() {
        RpcServiceFactory.setHost(server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        RpcServiceFactory.setHost(null)
        PayParamsHolder.params = null
    }

    @Test
    fun bindAndVerifyPostFormsToThePayPath() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"bind_url":"https://bind"}"""))
        var bean: BindUrlBean? = null
        VerifyApiImpl(app).bindChannel(5, "tk", object : RpcService.Callback<BindUrlBean> {
            override fun onSuccess(result: BindUrlBean) { bean = result }
            override fun onFailure(e: IOException) = throw e
        })
        await { bean != null }
        assertEquals("https://bind", bean!!.bind_url)
        val bind = server.takeRequest()
        assertEquals("/web_wallet/passenger/pay/channel/bind", bind.path)
        val form = bind.body.readUtf8()
        assertTrue(form, form.contains("channel_id=5") && form.contains("token=tk") && form.contains("publicParam="))

        server.enqueue(MockResponse().setBody("""{"errno":0,"status":1}"""))
        VerifyApiImpl(app).verifyIdentity(5, "tk", 260, VerifyApiImpl.OP_TYPE_AUTH_CODE, "code1", PayHttpCallback(app, Any::class.java, null) as Any as RpcService.Callback<IdentityBean>)
        val verify = server.takeRequest().body.readUtf8()
        assertTrue(verify, verify.contains("op_type=2") && verify.contains("auth_code=code1"))
    }

    class Item { var name: String? = null }

    @Test
    fun payHttpCallbackTurnsRepliesIntoSuccessOrError() {
        val results = mutableListOf<Any>()
        val callback = PayHttpCallback(app, Item::class.java, object : PayServiceCallback<Item> {
            override fun onSuccess(data: Item) { results.add(data.name!!) }
            override fun onFail(error: Error) { results.add("${error.code}:${error.msg}") }
        }) as Any as RpcService.Callback<VerifyBean>
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"name":"alipay"}}"""))
        server.enqueue(MockResponse().setBody("""{"errno":1001,"errmsg":"closed"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        for (i in 1..3) {
            VerifyApiImpl(app).listChannelsDefault(callback)
            await { results.size == i }
        }
        assertEquals(listOf("alipay", "1001:closed", "-1:" + app.getString(R.string.universal_net_failed)), results)
        assertEquals("/web_wallet/passenger/pay/v2/channel/list", server.takeRequest().requestUrl!!.encodedPath)
    }

    @Test
    fun channelRowShowsTheModelAndReportsItsId() {
        val view = ThirdChannelItemView(app)
        var checked = -2
        view.setData(UniversalPayItemModel(id = 7, name = "WeChat", status = 0)) { checked = it }
        val box = view.findViewById<CheckBox>(R.id.cb_channel_arrow)
        assertEquals("WeChat", view.findViewById<TextView>(R.id.tv_channel_content).text.toString())
        assertEquals(false, box.isChecked)
        view.performClick()
        assertEquals(7, checked)
        assertTrue(box.isChecked)
        view.update(UniversalPayItemModel(id = 7, name = "Alipay", status = 0))
        assertEquals(false, box.isChecked)
    }

    @Test
    fun payTrackingAddsTheOrderContext() {
        PayTracker.trackEvent("kf_pay_bill_sw")
        assertEquals(null, OmegaSDK.getEvents().last().attrs["order_id"])
        PayParamsHolder.params = UniversalPayParams().apply { oid = "o1"; bid = 260; isPrepay = true; source = 3 }
        PayTracker.trackEvent("kf_pay_bill_sw", HashMap())
        val attrs = OmegaSDK.getEvents().last().attrs
        assertEquals("o1", attrs["order_id"])
        assertEquals(1, attrs["source"])
    }
}
