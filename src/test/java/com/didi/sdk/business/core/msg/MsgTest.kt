package com.didi.sdk.business.core.msg

import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.business.core.msg.msghandle.RegisterPushControlApollo
import com.didi.sdk.business.core.msg.util.HHMsgOmegaUtil
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MsgTest {

    @Test
    fun registerPushToggleIsStoredForTheNextStart() {
        val now = RegisterPushControlApollo.getRegisterPushParamControl()
        ApolloSdk.setToggle("hhdriver_register_push_switch", true, null)
        assertEquals(now, RegisterPushControlApollo.getRegisterPushParamControl())
        assertTrue(KVStorageServiceManager.getInstance().getStorage("register_push_switch").getBoolean("REGISTER_PUSH_PARAM", false))
        ApolloSdk.removeToggle("hhdriver_register_push_switch")
    }

    @Test
    fun itemShowIsTrackedWithoutAbsentFields() {
        HHMsgOmegaUtil.hh_msg_item_sw("msg_box", null)
        val event = OmegaSDK.getEvents().last()
        assertEquals("hh_msg_item_sw", event.id)
        assertEquals("msg_box", event.attrs["page"])
        assertFalse(event.attrs.containsKey("statistics_content"))
    }
}
