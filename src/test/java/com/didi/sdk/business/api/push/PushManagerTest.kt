package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.push.PushApiProvider
import com.peltelin.driver.AppPush
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushManagerTest {

    class CollectCmd(val backParams: String?)

    class CollectListener : DmcDiPushListener<CollectCmd> {
        val got = mutableListOf<DmcMessage<CollectCmd>>()
        override fun onReceived(dmcMsg: DmcMessage<CollectCmd>) {
            got += dmcMsg
        }

        override fun getTargetMsgTypes() = intArrayOf(991006)
    }

    private val push = PushManager.getInstance()

    @After
    fun logout() = AppPush.logout()

    private fun listener(type: Int, got: MutableList<String?>) = object : CommonDiPushListener {
        override fun onReceived(msg: String?) {
            got += msg
        }

        override fun getTargetMsgType() = type
    }

    @Test
    fun startsAtLoginAndHandsMessagesToTheListenersOfTheirType() {
        AppPush.startLoggedIn()
        assertTrue(push.isStarted && push.isConnected && push.isPushing)
        assertNotNull(push.getToken(RuntimeEnvironment.getApplication(), null))

        val got = mutableListOf<String?>()
        val cancelled = listener(1001, got)
        push.addPushListener(cancelled)
        push.addPushListener(listener(1002, mutableListOf()))
        AppPush.until({ got.isNotEmpty() }) { AppPush.common(1001, "order cancelled") }
        push.pause()
        AppPush.common(1001, "while paused")
        push.resume()
        push.removePushListener(cancelled)
        AppPush.common(1001, "after removal")
        assertEquals(listOf("order cancelled"), got)

        val req = UnifyReq.Builder().msg_id("up-1").build()
        assertNotNull(push.send(MsgType.kMsgTypeAppPushMessageReq, req))
        val sent = PushApiProvider.getInstance().sent.last()
        assertEquals(MsgType.kMsgTypeAppPushMessageReq.value, sent.type)
        assertEquals(req.toByteArray().toList(), sent.bytes.toList())

        AppPush.logout()
        assertFalse(push.isConnected)
        assertNull(push.send(7, byteArrayOf(1)))
    }

    @Test
    fun dmcMessagesReachTheirObserversWithATypedBody() {
        AppPush.startLoggedIn()
        val collect = CollectListener()
        push.addObserver(collect)
        AppPush.dmc("""{"msg_type":991006,"backParams":"wifi"}""")
        push.removeObserver(collect)
        AppPush.dmc("""{"msg_type":991006,"backParams":"late"}""")
        assertEquals(listOf("wifi"), collect.got.map { it.body.backParams })
    }
}
