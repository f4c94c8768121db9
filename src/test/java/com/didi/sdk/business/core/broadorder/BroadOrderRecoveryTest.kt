package com.didi.sdk.business.core.broadorder

import android.app.Activity
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.api.serving.model.ServingConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderServiceImpl
import com.didi.sdk.business.core.broadorder.api.common.OrderInfo
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.model.StriveOrderResultCode
import com.didi.sdk.business.core.broadorder.store.OrderInfoStore
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.other.privacy.PrivacyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {

    private val manager = BroadOrderManager.getInstance()

    @Before
    fun setUp() {
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        (RuntimeEnvironment.getApplication() as DriverApplication).onCreate()
        ServingManager.getInstance().servingStore.config = null
    }

    /** No broadcast order stays in hand for the next tests. */
    @After
    fun tearDown() {
        manager.broadOrderCache.order = null
    }

    /** Brings a screen to the foreground and lets the 1 s recovery run. */
    private fun foreground() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        screen.pause().stop()
    }

    @Test
    fun aStartedStriveIsCachedAsTheCurrentOrderOfTheInitsAppUntilItsResult() {
        val service = BroadOrderServiceImpl.getInstance()
        assertNull(service.currentOrder)
        BroadOrderApi.getInstance().striveManager.startStrive("o4")
        assertEquals("o4", manager.broadOrderCache.order!!.orderId)
        assertSame(RuntimeEnvironment.getApplication(), service.currentOrder!!.app)
        manager.broadOrderCache.postResult(BroadOrderStriveResult("o4"))
        assertNull(manager.broadOrderCache.order ?: service.currentOrder)
    }

    @Test
    fun expiredCachedOrderIsCancelledAndAFreshOneIsStrivenAgain() {
        manager.broadOrderCache.order = BroadOrder("o1").apply { setReceivedTimeMs(0) }
        foreground()
        assertNull(manager.broadOrderCache.order)
        assertEquals("o1", manager.broadOrderCache.result!!.orderId)
        assertEquals(StriveOrderResultCode.ORDER_CANCEL, manager.broadOrderCache.result!!.code)

        manager.broadOrderCache.order = BroadOrder("o2")
        foreground()
        assertTrue(BroadOrderApi.getInstance().striveManager.isStriving("o2"))
    }

    @Test
    fun aShareableServingOrderIsSavedInsteadOfRecovering() {
        val info = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderInfo::class.java)) { _, _, _ -> null } as OrderInfo
        ServingManager.getInstance().servingStore.config = ServingConfig(1, 260, true, info)
        manager.broadOrderCache.order = BroadOrder("o3")
        foreground()
        assertSame(info, OrderInfoStore.getOrderInfo())
        assertSame(info, ServingManager.getInstance().orderStore.orderInfo)
        assertFalse(BroadOrderApi.getInstance().striveManager.isStriving("o3"))
    }
}
