package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.payment.await
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.pre.constants.SFCTravelPreConstants
import com.didi.sdk.business.core.sfc.home.model.event.GoTopEvent
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import com.didi.sdk.foundation.net.NetConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MatchOrderListFragmentTest {

    private val server = MockWebServer()
    private var goTop = 0

    @Subscribe
    fun onGoTop(event: GoTopEvent) {
        goTop++
    }

    @Before
    fun start() {
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        NetConfig.get().setHost(null)
        server.shutdown()
    }

    private fun next() = server.takeRequest().let { it.requestUrl!!.encodedPath + " " + it.body.readUtf8() }

    @Test
    fun cardsShowAndATapOpensTheTakeableOrderFilterPicksAndInviteErrorsReloadTheList() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"list":[{"oid":"o5","trip_info":{"route_id":"r5"}}]}}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0,"county_info":{"county_name":[{"city_id":7,"name":"南山"}]}}"""))
        repeat(2) { server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"list":[]}}""")) }
        server.enqueue(MockResponse().setBody("""{"errno":1,"errmsg":"busy"}"""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MatchOrderListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals("/dGetSfcOrderList ", next())

        // a card of the list: a tap asks whether it can be taken, then opens its trip detail
        val root = fragment.view as ViewGroup
        val cards = root.getChildAt(2) as RecyclerView
        await { cards.adapter!!.itemCount == 1 }
        cards.measure(0, 0); cards.layout(0, 0, 1000, 1000)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("/dCheckStriveOrder oid=o5", next())
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("o5", shadowOf(activity).nextStartedActivity.getStringExtra(SFCTravelPreConstants.PARAMS_OID))

        // county: the filter item asks for the counties, the picked one filters the list
        fragment.countyFilterItem!!.performClick()
        assertEquals("/dGetDestCounty ", next())
        await { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is android.app.ProgressDialog } }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals("/dGetSfcOrderList county_id=7", next())
        assertEquals("南山", fragment.countyFilterItem!!.text)

        BusinessAreaChangedListener(fragment).onChanged(Address(), Address().apply { cityId = 9; name = "科技园" })
        assertEquals("/dGetBusinessOrderList area_id=9", next())
        assertTrue(fragment.businessAreaFilterItem!!.isSelected)

        InviteErrorListener(fragment).onInviteError()
        assertEquals("/dGetBusinessOrderList area_id=9", next())
        await { (root.getChildAt(1) as TextView).text == "busy" }

        (root.getChildAt(0) as SFCFilterLayout).receiveItem.performClick()
        assertEquals(1, goTop)
    }
}
