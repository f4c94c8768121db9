package com.didi.sdk.foundation.passport

import android.content.Context
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.awaitAnswer
import com.didi.sdk.foundation.passport.api.LoginRelativeBiz
import com.didi.sdk.foundation.passport.prefs.DriverInfoPrefs
import com.didi.sdk.foundation.passport.prefs.ImConfigPrefs
import com.didi.sdk.foundation.passport.model.LoginResponse
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse
import com.didi.unifylogin.api.LoginFacade
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PassportTest {

    private val server = MockWebServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        NetConfig.get().host = null
        server.shutdown()
    }

    private inline fun <reified T> answer(crossinline result: (T?) -> Unit, crossinline error: (BaseNetResponse?) -> Unit = {}) = object : NetRequestCallback<T> {
        override fun onReceiveResponse(requestId: String?, response: T?) = result(response)
        override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) = error(errorInfo)
    }

    @Test
    fun loginByTicketSendsTheIdCardAsAQueryAndParsesTheAnswer() {
        NetConfig.get().host = server.url("/").toString()
        CityInfo.getInstance().cityId = 31
        server.enqueue(MockResponse().setBody("""{"errno":${LoginRelativeBiz.ERRNO_JUMP_WEB},"errmsg":"web"}"""))
        var login: LoginResponse? = null
        LoginRelativeBiz().doLoginByTicket("t1", "110", answer<LoginResponse>({ login = it }))
        assertEquals(LoginRelativeBiz.ERRNO_JUMP_WEB, awaitAnswer { login }.errno)
        assertEquals("/dLogin/index?token=t1&id_card_no=110&city_id=31", server.takeRequest(1, TimeUnit.SECONDS)!!.path)

        server.enqueue(MockResponse().setResponseCode(502))
        var error: BaseNetResponse? = null
        LoginRelativeBiz().doCheckIdCardStatus("t1", answer<NCheckIdStatusResponse>({}, { error = it }))
        assertEquals(502, awaitAnswer { error }.errno)
    }

    @Test
    fun driverPrefsAndTheLoggedInUid() {
        app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit().putInt(DriverInfoPrefs.DRIVER_ROLE, 1).commit()
        val prefs = DriverInfoPrefs.getInstance(app)
        assertEquals(1, prefs.driverRole)
        prefs.clearInfo()
        assertFalse(app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).contains(DriverInfoPrefs.DRIVER_ROLE))
        assertEquals(DriverInfoPrefs.DEFAULT_DRIVER_ROLE, prefs.driverRole)

        assertNull(ImConfigPrefs.getInstance(app).uid)
        LoginFacade.login(app, "42", "tok")
        assertEquals("42", ImConfigPrefs.getInstance(app).uid)
        LoginFacade.logout(app)

        val im = app.getSharedPreferences("imconfig", Context.MODE_PRIVATE)
        im.edit().putString("new_driver_id", "7").commit()
        assertEquals(7L, ImConfigPrefs.getInstance(app).driverIdLong)
        ImConfigPrefs.getInstance(app).clear()
        im.edit().putString("new_driver_id", "8").commit()
        assertEquals(8L, ImConfigPrefs.getInstance(app).driverIdLong)
    }
}
