package com.didi.sdk.business.core.sfc.api

import androidx.fragment.app.FragmentActivity
import com.didi.payment.await
import com.didi.sdk.business.core.home.api.model.HomeContainerData
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCHomeFragment
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment
import com.didi.sdk.business.core.sfc.selectcity.view.SelectCityActivity
import com.didi.sdk.foundation.net.NetConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SfcApiImplTest {

    @Test
    fun theEntranceIsTheSfcHomeThatLoadsItsTripsOrTheUnavailablePageAndAliasesOpenTheSfcPages() {
        val paths = CopyOnWriteArrayList<String>()
        val server = MockWebServer().apply { start() }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.requestUrl!!.encodedPath
                return MockResponse().setBody("""{"errno":0,"data":{"title":"顺风车"}}""")
            }
        }
        NetConfig.get().setHost(server.url("/").toString())
        try {
            HomeContainerManager.dataLiveData.value = null // an earlier test's home notice
            val sfc = SfcApiImpl.getInstance()
            val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val activity = screen.get()
            val home = sfc.entranceFragment
            assertTrue(home is SFCHomeFragment)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
            await { "/dGetTravelList" in paths }
            screen.pause().stop().destroy()

            HomeContainerManager.dataLiveData.value = HomeContainerData().apply { titleInfo = HomeContainerData.TitleInfo().apply { text = "顺风车暂未开通" } }
            assertTrue(sfc.entranceFragment is SFCUnavailableFragment)
            HomeContainerManager.dataLiveData.value = null

            sfc.startEntranceWithArgs(activity, "choose_order", """{"params_travel_id":"t1"}""")
            assertEquals("t1", shadowOf(activity).nextStartedActivity.getStringExtra(SFCChooseOrderActivity.PARAMS_TRAVEL_ID))
            sfc.startEntrance(activity, "select_city")
            assertEquals(SelectCityActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            NetConfig.get().setHost(null)
            server.shutdown()
        }
    }
}
