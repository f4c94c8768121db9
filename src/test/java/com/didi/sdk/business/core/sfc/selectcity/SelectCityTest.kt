package com.didi.sdk.business.core.sfc.selectcity

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.didi.payment.await
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutAroundCityViewBinding
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.business.core.sfc.selectcity.model.item.CityGroupHeader
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.AroundCityViewHolder
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.ItemData
import com.didi.sdk.business.core.sfc.selectcity.viewmodel.SelectCityViewModel
import com.didi.sdk.foundation.net.NetConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCityTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
    }

    @After
    fun stop() {
        NetConfig.get().setHost(null)
        server.shutdown()
    }

    private fun load(): List<Any> {
        val vm = SelectCityViewModel()
        vm.requestDestCity()
        await { vm.cityListData.value != null }
        return vm.cityListData.value!!
    }

    @Test
    fun destinationCitiesComeGroupedUnderTheirLetters() {
        LocationService.getInstance().update(30.5, 114.3)
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{
            "hot_group":{"title":"周边城市","addresses":[{"name":"孝感"}]},
            "city_group":{"cities":[{"name":"上海"},{"name":"北京"},{"name":"成都"},{"name":"保定"}]}}}"""))
        val items = load()
        val request = server.takeRequest()
        assertEquals("/dGetDestCity", request.requestUrl!!.encodedPath)
        assertTrue(request.body.readUtf8().contains("lat=30.5"))

        assertTrue(items[0] is SFCDestCityResponse.CityGroup)
        assertEquals(listOf("B", "北京", "保定", "C", "成都", "S", "上海"),
            items.drop(1).map { (it as? CityGroupHeader)?.letter ?: (it as Address).name })
    }

    @Test
    fun aServerRefusalOrAFailedCallLeavesAnEmptyList() {
        server.enqueue(MockResponse().setBody("""{"errno":1001,"errmsg":"no city"}"""))
        assertEquals(emptyList<Any>(), load())
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(emptyList<Any>(), load())
    }

    @Test
    fun aroundCityRowListsItsCitiesAndAPickedOneIsHandedBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = HhSfcLayoutAroundCityViewBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        val group = SFCDestCityResponse.CityGroup().apply {
            title = "周边城市"
            addresses = listOf(Address().apply { name = "孝感" }, Address().apply { name = "鄂州" })
        }
        AroundCityViewHolder(binding).bind(ItemData(0, group), 0)
        assertEquals("周边城市", binding.tvTitle.text.toString())
        val adapter = binding.recyclerView.adapter!!
        assertEquals(2, adapter.itemCount)

        activity.setContentView(binding.root)
        binding.root.measure(1080, 1920)
        binding.root.layout(0, 0, 1080, 1920)
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("鄂州", (shadowOf(activity).resultIntent.getSerializableExtra("result_city_data") as Address).name)
        assertTrue(activity.isFinishing)
    }
}
