package com.didi.sdk.business.core.sfc.home.view.fragment

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.payment.await
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.selectcity.view.SelectCityActivity
import com.didi.sdk.foundation.net.NetConfig
import com.peltelin.driver.AppPush
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.peltelin.driver.app.third.toast.ToastInitHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SFCHomeFragmentTest {

    private val server = MockWebServer()
    private val answers = mutableMapOf<String, String>()
    private val paths = CopyOnWriteArrayList<String>()
    private val bodies = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<FragmentActivity>>()

    /** A screen that is closed after the test, so that its SFC home leaves the trip pushes. */
    private fun screen() = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.requestUrl!!.encodedPath
                bodies[request.requestUrl!!.encodedPath] = request.body.readUtf8()
                return answers[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
            }
        }
        ToastInitHelper.init(RuntimeEnvironment.getApplication())
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        AppPush.logout()
        NetConfig.get().setHost(null)
        server.shutdown()
    }

    @Test
    fun aTripRowOpensItsChooseOrderPageOrSaysItIsInvalidAndAPublishedTripOpensItsPage() {
        answers["/dGetSfcIndex"] = """{"errno":0,"data":{"title":"顺风车","serv_info":{"title":"规则"}}}"""
        answers["/dGetTravelList"] = """{"errno":0,"data":{"travels":[{"info":{"travel_id":"t1"},"details":[{"text":"明天 08:00"}]}]}}"""
        answers["/dCheckTravelStatus"] = """{"errno":0,"data":{"status":1}}"""
        val activity = screen().get()
        val fragment = SFCHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().let { (it as android.view.ViewGroup).getChildAt(0) as RecyclerView }
        await { list.adapter!!.itemCount == 3 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("t1", shadowOf(activity).nextStartedActivity.getStringExtra(SFCChooseOrderActivity.PARAMS_TRAVEL_ID))
        answers["/dCheckTravelStatus"] = """{"errno":0,"data":{"status":5}}"""
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("行程已失效", ShadowToast.getTextOfLatestToast())

        answers["/dPublishTravel"] = """{"errno":0,"data":{"travel_id":"t2"}}"""
        val before = paths.count { it == "/dGetTravelList" }
        fragment.publishTravel(mapOf("seat" to 1))
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("t2", shadowOf(activity).nextStartedActivity.getStringExtra(SFCChooseOrderActivity.PARAMS_TRAVEL_ID))
        await { paths.count { it == "/dGetTravelList" } > before }
        assertTrue(paths.count { it == "/dGetTravelList" } > before)
    }

    @Test
    fun aTripCancelPushRefreshesTheTripsWhileShownAndAPickedDestinationCityIsPublished() {
        answers["/dGetSfcIndex"] = """{"errno":0,"data":{"title":"顺风车"}}"""
        answers["/dGetTravelList"] = """{"errno":0,"data":{"travels":[]}}"""
        answers["/dGetDestCity"] = """{"errno":0,"data":{"city_group":{"cities":[{"city_id":27,"name":"武汉"}]}}}"""
        answers["/dPublishTravel"] = """{"errno":0,"data":{"travel_id":"t3"}}"""
        AppPush.startLoggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the login's own page
        val screen = screen()
        val activity = screen.get()
        val fragment = SFCHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = (fragment.requireView() as android.view.ViewGroup).getChildAt(0) as RecyclerView
        await { list.adapter!!.itemCount == 1 }
        val trips = { paths.count { it == "/dGetTravelList" } }
        val before = trips()
        AppPush.common(3300, """{"travel_id":"t1","text":"trip off"}""")
        await { trips() > before }
        screen.pause().stop()
        val refreshed = trips()
        AppPush.common(3300, """{"travel_id":"t1"}""")
        Thread.sleep(200)
        assertEquals(refreshed, trips())
        screen.start().resume()

        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(SelectCityActivity::class.java, pick).setup().get()
        val cities = generateSequence(page.findViewById<android.view.View>(android.R.id.content)) { (it as? android.view.ViewGroup)?.getChildAt(0) }
            .first { it is RecyclerView } as RecyclerView
        await { cities.adapter!!.itemCount == 2 }
        cities.measure(0, 0); cities.layout(0, 0, 1000, 2000)
        cities.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(page).resultIntent)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("t3", shadowOf(activity).nextStartedActivity.getStringExtra(SFCChooseOrderActivity.PARAMS_TRAVEL_ID))
        assertEquals("to_city_id=27", bodies["/dPublishTravel"])
    }
}
