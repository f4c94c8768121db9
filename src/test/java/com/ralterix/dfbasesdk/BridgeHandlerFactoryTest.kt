package com.ralterix.dfbasesdk

import com.ralterix.dfbasesdk.event.PushConfig
import com.ralterix.dfbasesdk.utils.EventUtils
import com.ralterix.dfbasesdk.webview.BridgeMessage
import com.ralterix.dfbasesdk.webview.SceneCompleteEvent
import com.ralterix.dfbasesdk.webview.handler.BridgeHandlerFactory
import com.ralterix.dfbasesdk.webview.handler.DelegatingBridgeHandler
import com.ralterix.dfbasesdk.webview.handler.NoOpHandler
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeHandlerFactoryTest {

    private val events = ArrayList<Any>()
    private val subscriber = EventUtils.Subscriber { events.add(it) }.also { EventUtils.register(it) }

    @After
    fun unregister() = EventUtils.unregister(subscriber)

    private fun described() = events.map {
        when (it) {
            is BridgeMessage -> "${it.name}${it.data}"
            is PushConfig -> "agree=${it.agree}"
            is SceneCompleteEvent -> "complete"
            else -> it.toString()
        }
    }

    @Test
    fun faceAgreementPageReportsTheUsersChoice() {
        val agreed = BridgeHandlerFactory.create("scene_sign_face_agreement", "finish", 3, "a=1&va=1")
        assertFalse(agreed.handle("other", JSONObject()))
        assertTrue(agreed.handle("signFaceAgreement", JSONObject("{\"agree\":1}")))
        agreed.onFinish()
        assertEquals(listOf("signFaceAgreement{\"agree\":1}", "agree=1", "complete"), described())

        events.clear()
        BridgeHandlerFactory.create("scene_sign_face_agreement", "finish", 3, "va=0").onFinish()
        assertEquals(listOf("agree=0"), described())
    }

    @Test
    fun appealPageAndOtherScenes() {
        val appeal = BridgeHandlerFactory.create("scene_appeal", "appealDone", 3, "")
        appeal.onFinish()
        assertTrue(appeal.handle("appealDone", JSONObject("{\"code\":0}")))
        appeal.onFinish()
        assertEquals(listOf("appealDone{\"code\":3}", "appealDone{\"code\":0}", "complete"), described())

        assertTrue(BridgeHandlerFactory.create("scene_unknown", "x", 1, "") is NoOpHandler)
        assertFalse(DelegatingBridgeHandler().handle("signFaceAgreement", JSONObject()))
    }
}
