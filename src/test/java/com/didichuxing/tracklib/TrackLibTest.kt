package com.didichuxing.tracklib

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import com.didichuxing.tracklib.common.BoundedDeque
import com.didichuxing.tracklib.common.CacheCollection
import com.didichuxing.tracklib.component.http.kop.KopBuilder
import com.didichuxing.tracklib.component.log.TrackDispatcher
import com.didichuxing.tracklib.component.log.TrackListener
import com.didichuxing.tracklib.component.log.TrackLogger
import com.didichuxing.tracklib.component.phone.PhoneCallListener
import com.didichuxing.tracklib.component.phone.PhoneCallMonitor
import com.didichuxing.tracklib.config.KopConfig
import com.didichuxing.tracklib.model.TrackItem
import com.didichuxing.tracklib.util.Md5Util
import com.didichuxing.tracklib.util.TrackSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackLibTest {

    private val app get() = RuntimeEnvironment.getApplication()

    class Item(private val time: Long) : TrackItem {
        override fun getTimeStamp() = time
    }

    @After
    fun reset() {
        TrackDispatcher.listener = null
        TrackSwitch.setEnabled(true)
        PhoneCallMonitor.getInstance().stop(app)
    }

    @Test
    fun boundedDequeEvictsTheOldestAndWithoutCapacityIsUnbounded() {
        val evicted = mutableListOf<Int>()
        val deque = BoundedDeque<Int>(2) { evicted.add(it) }
        (1..4).forEach { deque.add(it) }
        assertEquals(listOf(1, 2), evicted)
        assertEquals(listOf(3, 4), deque.drainAll())

        val unbounded = BoundedDeque<Int>(0)
        (1..3).forEach { unbounded.add(it) }
        assertEquals(3, unbounded.size())
    }

    @Test
    fun cacheCollectionKeepsItemsWithinTheirAgeAndSkipsDuplicates() {
        val cache = CacheCollection<Item>(1000, false)
        listOf(0L, 700L, 700L, 1200L, 1600L).forEach { cache.add(Item(it)) }
        assertEquals(listOf(700L, 1200L, 1600L), cache.snapshot().map { it.timeStamp })
        assertEquals(listOf(1200L, 1600L), cache.getRecent(2).map { it.timeStamp })
        assertEquals(listOf(1200L), cache.getBetween(1000, 1500).map { it.timeStamp })
        assertEquals(3, cache.drain().size)
        assertTrue(cache.isEmpty)
    }

    @Test
    fun dispatcherLogsByCategoryUnlessTheDesignatedDriverAppOrSwitchedOff() {
        TrackDispatcher.init { AppSource.DIDI_DESIGNATED_DRIVER }
        assertNull(TrackDispatcher.listener)
        TrackDispatcher.init { AppSource.DIDI_DRIVER }
        assertTrue(TrackDispatcher.listener is TrackLogger)

        val logged = mutableListOf<String>()
        TrackDispatcher.listener = object : TrackListener {
            override fun logApollo(log: String) { logged.add("apollo:$log") }
            override fun logNetwork(log: String) { logged.add("network:$log") }
            override fun logInterface(log: String) { logged.add("interface:$log") }
            override fun logDistraction(log: String) { logged.add("distraction:$log") }
            override fun logRisk(log: String) { logged.add("risk:$log") }
            override fun logEvent(category: String, action: String, label: String) { logged.add("$category:$action:$label") }
        }
        TrackDispatcher.logNetwork("n")
        TrackDispatcher.logRisk("r")
        TrackDispatcher.logEvent("jolt", "a", "l")
        TrackSwitch.setEnabled(false)
        TrackDispatcher.logApollo("off")
        assertEquals(listOf("network:n", "risk:r", "jolt:a:l"), logged)
    }

    @Test
    fun phoneCallStartAndEndAreRecordedAsSuch() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val calls = mutableListOf<String>()
        PhoneCallMonitor.getInstance().start(app, object : PhoneCallListener {
            override fun onIdle(incoming: Boolean) { calls.add("idle:$incoming") }
            override fun onRinging(phoneNumber: String?) { calls.add("ringing") }
            override fun onOffHook(phoneNumber: String?) { calls.add("offhook") }
        })
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        calls.clear()
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "10086")
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "10086")
        assertTrue(PhoneCallMonitor.getInstance().isInCall(app))
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, "")
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "10010")
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, "")
        assertEquals(listOf("ringing", "offhook", "idle:true", "offhook", "idle:false"), calls)
    }

    class Body {
        @JvmField var lat = "1.5"
        @JvmField var name: String? = null
    }

    @Test
    fun kopUrlIsSignedWithTheSecretAroundTheSortedParams() {
        KopConfig.setAppSecret("s3")
        val kop = KopBuilder()
        kop.addCommonParam(KopBuilder.KEY_API, "pf.dss.heatbeat")
        kop.addCommonParam(KopBuilder.TOKEN, "")
        kop.addBody(Body())
        val url = kop.buildUrl()
        val sign = Md5Util.md5("s3apipf.dss.heatbeatlat1.5token-1s3".toByteArray())
        assertEquals("api=pf.dss.heatbeat&sign=$sign&token=-1", url)
    }
}
