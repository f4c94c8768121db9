package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.business.core.modesettings.api.modeconstants.ModeRefreshError
import com.didi.sdk.business.core.modesettings.config.ModeSettingControl
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didichuxing.apollo.sdk.ApolloSdk
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModeSettingsTest {

    @Test
    fun controlToggleIsStoredForTheNextStart() {
        val enabledNow = ModeSettingControl.getControlEnabled()
        ApolloSdk.setToggle("hhdriver_mode_setting_control", true, null)
        assertEquals(enabledNow, ModeSettingControl.getControlEnabled())
        assertTrue(KVStorageServiceManager.getInstance().getStorage("mode_setting_control").getBoolean("MODE_SETTING_CONTROL", false))
        ApolloSdk.setToggle("hhdriver_mode_setting_control", false, null)
        assertFalse(KVStorageServiceManager.getInstance().getStorage("mode_setting_control").getBoolean("MODE_SETTING_CONTROL", true))
    }

    @Test
    fun countyChoiceIsSubmittedOnlyWhenOpen() {
        val json = """{"setting_items":{"county_region":{"is_open":1,"county_info":{"choose_county_info":
            {"market_county_info":{"county_desc":"东城"},"county_region_list":[{"county_id":"1","county_desc":"东城"},
            {"county_id":"2","county_desc":""},{"county_id":"3","county_desc":"西城"}]}}}}}"""
        val order = Gson().fromJson(json, CountyOrder::class.java)
        val info = order.settingItems!!.countyRegion!!.countyInfo!!
        assertEquals("已选择：东城、西城", info.getChooseCountyDescResult())
        assertEquals("开启属地订单东城", order.settingItems!!.countyRegion!!.getOpenButtonDescResult())
        assertTrue(order.getSubmitSelectCountyValues().contains("\"county_id\":\"3\""))

        val closed = Gson().fromJson(json.replace("\"is_open\":1", "\"is_open\":0"), CountyOrder::class.java)
        assertEquals("", closed.getSubmitSelectCountyValues())
        assertEquals("网络请求异常", ModeRefreshError.convertToMsg(ModeRefreshError.HTTP_ERROR))
        assertEquals("其他异常", ModeRefreshError.convertToMsg(9))
    }
}
