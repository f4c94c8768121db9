package com.didi.sdk.business.core.sfc.chooseorder

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.payment.await
import com.didi.sdk.business.core.sfc.chooseorder.model.MoreMenu
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import android.widget.TextView
import com.didi.sdk.business.core.sfc.chooseorder.widget.SFCCancelTravelDialog
import com.didi.sdk.foundation.net.NetConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SfcChooseOrderTest {

    @Test
    fun pageComesFromTheServerAnErrorEndsTheLoading() {
        val server = MockWebServer().apply { start() }
        NetConfig.get().setHost(server.url("/").toString())
        try {
            server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"title":"Pick orders"}}"""))
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            SFCChooseOrderActivity.start(home, "T1")
            val page = Robolectric.buildActivity(SFCChooseOrderActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val vm = page.viewModel
            await { vm.loading.value == false }
            assertEquals("Pick orders", page.findViewById<TextView>(com.didi.sdk.business.core.sfc.R.id.tv_title).text.toString())
            val request = server.takeRequest()
            assertEquals("/dGetSfcChooseOrderPage", request.requestUrl!!.encodedPath)
            assertTrue(request.body.readUtf8().contains("travel_id=T1"))

            server.enqueue(MockResponse().setResponseCode(500))
            vm.loadPage("T1")
            await { vm.loading.value == false && vm.errorMsg.value != null }
            assertEquals(false, vm.loading.value)
            assertNull(vm.pages.value)
        } finally {
            NetConfig.get().setHost(null)
            server.shutdown()
        }
    }

    @Test
    fun moreLoadsThePreCancelInfoAndItsCancelActionCancelsTheTripAndClosesThePage() {
        val server = MockWebServer().apply { start() }
        NetConfig.get().setHost(server.url("/").toString())
        try {
            server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"title":"Pick orders"}}"""))
            server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"more_menu":[{"text":"Share","action_type":"share"},
                {"text":"Cancel trip","action_type":"cancel_travel"}]}}"""))
            server.enqueue(MockResponse().setBody("""{"errno":0}"""))
            val page = Robolectric.buildActivity(SFCChooseOrderActivity::class.java,
                android.content.Intent().putExtra(SFCChooseOrderActivity.PARAMS_TRAVEL_ID, "T1")).setup().get()
            page.findViewById<TextView>(com.didi.sdk.business.core.sfc.R.id.tv_more).performClick()
            await { page.supportFragmentManager.fragments.any { it is SFCCancelTravelDialog } }
            val list = page.supportFragmentManager.fragments.single { it is SFCCancelTravelDialog }.requireView()
                .findViewById<RecyclerView>(com.didi.sdk.business.core.sfc.R.id.recycler_view)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 400)
            assertEquals(2, list.adapter!!.itemCount)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            await { page.isFinishing }
            assertEquals(listOf("/dGetSfcChooseOrderPage", "/dGetPreCancelTravelInfo", "/dCancelTravel"),
                List(3) { server.takeRequest().requestUrl!!.encodedPath })
        } finally {
            NetConfig.get().setHost(null)
            server.shutdown()
        }
    }

    @Test
    fun cancelPanelRebuiltWithoutItsMenusCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        SFCCancelTravelDialog.show(listOf(MoreMenu("取消行程"))) {}
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
