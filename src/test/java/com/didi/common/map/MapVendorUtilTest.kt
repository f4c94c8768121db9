package com.didi.common.map

import android.content.Context
import android.content.ContextWrapper
import com.didi.common.util.MapVendorUtil
import com.didichuxing.apollo.sdk.ApolloSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapVendorUtilTest {

    private fun host(pkg: String): Context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getApplicationContext(): Context = this
        override fun getPackageName() = pkg
    }

    @After
    fun clear() = ApolloSdk.removeToggle("didimap_android_new_map_type_toggle")

    @Test
    fun vendorFollowsTheHostPackageAndItsToggle() {
        assertEquals(MapVendor.DIDI, MapVendorUtil.resolveVendor(null, RuntimeEnvironment.getApplication()))
        assertEquals(MapVendor.GOOGLE, MapVendorUtil.resolveVendor(MapVendor.GOOGLE, host("com.sdu.didi.psnger")))
        assertEquals(MapVendor.DIDI, MapVendorUtil.resolveVendor(null, host("com.sdu.didi.gsui")))
        ApolloSdk.setToggle("didimap_android_new_map_type_toggle", true, null)
        assertEquals(MapVendor.TENCENT, MapVendorUtil.resolveVendor(null, host("com.sdu.didi.gsui")))
    }
}
