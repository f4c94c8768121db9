package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.push.PushApiProvider
import com.didichuxing.foundation.spi.ServiceLocator
import com.google.gson.JsonParseException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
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
    private val server get() = ServiceLocator.getService(PushApi::class.java).get() as PushApiProvider
    private lateinit var config: PushConfig

    @Before
    fun configure() {
        config = PushConfig.Builder().app(RuntimeEnvironment.getApplication()).pushHost("127.0.0.1")
            .needHandleKickOffError(true).build()
    }

    @After
    fun release() {
        push.release()
        push.setConfig(null)
    }

    private fun listener(type: Int, got: MutableList<String?>) = object : CommonDiPushListener {
        override fun onReceived(msg: String?) {
            got += msg
        }

        override fun getTargetMsgType() = type
    }

    @Test
    fun startsWithItsConfigAndHandsMessagesToTheListenersOfTheirType() {
        push.start()
        assertFalse(push.isStarted)
        push.setConfig(config)
        push.start()
        assertTrue(push.isStarted && push.isConnected && push.isPushing)
        assertSame(config, push.config)
        assertNotNull(push.getToken(RuntimeEnvironment.getApplication(), null))

        val got = mutableListOf<String?>()
        val cancelled = listener(1001, got)
        push.addPushListener(cancelled)
        push.addPushListener(listener(1002, mutableListOf()))
        assertEquals(1, server.deliver(1001, "order cancelled"))
        push.pause()
        assertEquals(0, server.deliver(1001, "while paused"))
        push.resume()
        push.removePushListener(cancelled)
        assertEquals(0, server.deliver(1001, "after removal"))
        assertEquals(listOf("order cancelled"), got)

        val req = UnifyReq.Builder().msg_id("up-1").build()
        assertNotNull(push.send(MsgType.kMsgTypeAppPushMessageReq, req))
        val sent = server.sent.last()
        assertEquals(MsgType.kMsgTypeAppPushMessageReq.value, sent.type)
        assertEquals(req.toByteArray().toList(), sent.bytes.toList())

        push.stop()
        assertFalse(push.isConnected)
        assertNull(push.send(7, byteArrayOf(1)))
    }

    @Test
    fun dmcMessagesReachTheirObserversWithATypedBody() {
        push.setConfig(config)
        push.start()
        val collect = CollectListener()
        push.addObserver(collect)
        val body = """{"backParams":"wifi"}"""
        assertEquals(0, server.deliver(UnifyReq.Builder().msg_type("991003").msg_body(body).build()))
        assertEquals(1, server.deliver(UnifyReq.Builder().id(7).msg_id("m-1").msg_type("991006").msg_body(body).build()))

        val msg = collect.got.single()
        assertEquals("wifi", msg.body.backParams)
        assertEquals(7, msg.id)
        assertEquals("m-1", msg.msgId)
        assertEquals("991006", msg.msgType)
    }

    @Test
    fun dmcJsonIsParsedByTheListenersTypeAndBadBodiesAreRejected() {
        val json = DmcMessage(JSONObject("""{"backParams":"bt"}"""), CollectListener())
        assertEquals("bt", json.body.backParams)
        assertEquals(UnifyReq.DEFAULT_ID, json.id)

        val bad = UnifyReq.Builder().msg_type("991006").msg_body("{backParams:").build()
        assertTrue(runCatching { DmcMessage(bad, CollectListener()) }.exceptionOrNull() is JsonParseException)
    }
}
