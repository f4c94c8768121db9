package com.didi.sdk.business.core.modesettings

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceHolder
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.modesettings.api.ModeSettingsServiceHelper
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.awaitAnswer
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.other.privacy.PrivacyStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModeSettingsServiceTest {

    private val server = MockWebServer()

    @After
    fun stop() {
        NetConfig.get().host = null
        server.shutdown()
    }

    @Test
    fun aDriverFeatureButtonOfAServerDialogRefetchesAndKeepsTheModeSwitches() {
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        (RuntimeEnvironment.getApplication() as DriverApplication).onCreate()
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"setting_items":{"county_region":{"is_open":1,
            "county_info":{"choose_county_info":{"county_region_list":[{"county_id":"3","county_desc":"西城"}]}}}}}}"""))
        server.start()
        NetConfig.get().host = server.url("/").toString()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DialogServiceHolder.getInstance().showDialog(activity, DialogInfo.Builder().title("开启目的地模式").build().apply {
            button = listOf(DialogInfo.DialogButtonInfo().apply { text = "开启"; callbackUrl = "dUpdateDriverFeature/index" })
        })
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag("dialog_service") as AbsDialogFragment).getButtonByIndex(0)!!.performClick()

        val service = ModeSettingsServiceHelper.getInstance().provider as ModeSettingsServiceImpl
        val region = awaitAnswer { service.countyOrder }.settingItems!!.countyRegion!!
        assertEquals("/dUpdateDriverFeature/index", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals("/dGetModeSetting", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals(true, region.isOpen())
        assertEquals("已选择：西城", region.countyInfo!!.getChooseCountyDescResult())
    }
}
