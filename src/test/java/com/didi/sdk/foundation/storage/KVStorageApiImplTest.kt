package com.didi.sdk.foundation.storage

import android.app.Application
import com.didi.sdk.business.api.KVStorageApi
import com.didi.sdk.business.api.KVStorageConfig
import com.didichuxing.foundation.spi.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class KVStorageApiImplTest {

    @Test
    fun valuesAreReadBackPerStoreName() {
        val api = ServiceLocator.getService(KVStorageApi::class.java).get()
        val app: Application = RuntimeEnvironment.getApplication()
        api.setConfig(KVStorageConfig(app, false, 2, true))
        assertEquals(2, api.config.mode)

        api.create("web_opt_control").putBoolean("WEB_OPT_OPEN", true)
        api.getFactory("drn").create("web_opt_control").putInt("n", 3)

        val store = api.create("web_opt_control")
        assertTrue(store.getBoolean("WEB_OPT_OPEN", false))
        assertEquals(3, store.getInt("n", 0))
        assertFalse(api.create("parser_error_control").getBoolean("WEB_OPT_OPEN", false))
    }

    @Test
    fun multiProcessFlagDoesNotTurnOnTheSystemLog() {
        ServiceLocator.getService(KVStorageApi::class.java).get().create("im_config", true)
        // the app log's line only: no system log line
        assertEquals(1, ShadowLog.getLogsForTag("KVStorageFactory").count { it.msg.contains("im_config") })
    }
}
