package com.peltelin.driver

import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushApiProvider
import com.didi.unifylogin.api.LoginFacade
import com.didi.unifylogin.api.LoginStore
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.other.privacy.PrivacyStore
import okio.ByteString
import org.robolectric.RuntimeEnvironment

/** The app as a new user starts it (privacy agreed, logged in through the login stand-in), and raw pushes from the push SDK stand-in. */
object AppPush {

    val app get() = RuntimeEnvironment.getApplication() as DriverApplication

    fun startLoggedIn() {
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        app.onCreate()
        LoginFacade.login(app, "1001", "token")
    }

    fun logout() {
        if (LoginStore.getInstance().isLoggedIn) LoginFacade.logout(app)
    }

    /** An app push (a PushMsg) of that payload type; returns how many receive listeners took it (0 while push is off). */
    fun app(type: PushMessageType, payload: ByteArray, pid: Long = 1L): Int {
        val msg = PushMsg.Builder().p_id(pid).type(type.value).payload(ByteString.of(*payload)).build()
        return PushApiProvider.getInstance().deliver(MsgType.kMsgTypeAppPushMessageReq.value, msg.toByteArray())
    }

    fun dmc(json: String) = app(PushMessageType.kPushMessageTypeUnifyReq, json.toByteArray())

    fun common(type: Int, msg: String) = app(PushMessageType.kPushMessageTypeCommonMsgReq,
        CommonMsgReq.Builder().recommond_type(type).recommond_msg(msg).build().toByteArray())

    /** The dispatchers load their registered listeners in the background: send until done. */
    fun until(done: () -> Boolean, send: () -> Unit) {
        for (i in 0 until 100) {
            send()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
