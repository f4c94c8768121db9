package com.didi.sdk.foundation.drn

import android.Manifest
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.foundation.drn.core.DriverDRNApollo
import com.didi.sdk.foundation.drn.core.module.kf.KFTurboOmegaModule
import com.didi.sdk.foundation.drn.core.module.kf.KFTurboPermissionModule
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrnTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun map(vararg pairs: Pair<String, Any>) = WritableNativeMap().apply {
        for ((k, v) in pairs) when (v) {
            is String -> putString(k, v)
            is ReadableMap -> putMap(k, v)
        }
    }

    private fun ReadableMap.int(path: String): Int? =
        path.split("/").let { keys -> keys.dropLast(1).fold(this) { m, k -> m.getMap(k) }.toHashMap()[keys.last()] as Int? }

    @Test
    fun drnSwitchAndItsLaterChangesAreStoredForTheNextLaunchAndPageConfigIsRead() {
        ApolloSdk.setToggle("hhdriver_drn_enable", true, null)
        ApolloSdk.setToggle("hhdriver_drn_page_config", true, mapOf("home" to "{\"bundle\":\"home\"}"))
        DriverDRNApollo.init()
        val stored = { KVStorageServiceManager.getInstance().getStorage("storage_drn_enable").getBoolean("key_storage_drn_enable", false) }
        assertTrue(stored())
        ApolloSdk.setToggle("hhdriver_drn_enable", false, null)
        assertFalse(stored())
        assertEquals("{\"bundle\":\"home\"}", DriverDRNApollo.getDrnPageConfig("home"))
        assertEquals("", DriverDRNApollo.getDrnPageConfig("trip"))
    }

    @Test
    fun omegaModuleTracksEventsAndAnswersTheOmegaId() {
        val module = KFTurboOmegaModule(ReactApplicationContext(app))
        val ok = module.trackEventSync(map("event" to "drn_click", "params" to map("page" to "home")))
        assertEquals(0, ok.int("code"))
        assertEquals("home", OmegaSDK.getEvents().last { it.id == "drn_click" }.attrs["page"])
        assertEquals(-1003, module.trackEventSync(map("params" to map())).int("code"))
        assertEquals(OmegaSDK.getOmegaId(), module.getOmegaIdSync(null).getMap("data").getString("omgId"))
    }

    @Test
    fun permissionModuleAnswersGrantStatus() {
        val module = KFTurboPermissionModule(ReactApplicationContext(app))
        assertEquals(2, module.getAuthStatusSync(map("type" to "camera")).int("data/status"))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(3, module.getAuthStatusSync(map("type" to "camera")).int("data/status"))
        assertEquals(2, module.getAuthStatusSync(map("type" to "audio")).int("data/status"))

        var answer: Any? = null
        module.getNotificationAuthStatusAsync(object : Promise {
            override fun resolve(value: Any?) {
                answer = value
            }
        })
        assertEquals(3, (answer as ReadableMap).int("data/status"))
    }
}
