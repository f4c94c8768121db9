package com.didi.sdk.business.core.locationreport

import com.didi.sdk.business.core.locationreport.util.LocationReportTrackUtil
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationReportTrackUtilTest {

    private fun failures() = OmegaSDK.getEvents().count { it.id == "tech_loc_report_fail" }

    @Test
    fun anEventAfterTheToggledNumberOfErrorsInARow() {
        ApolloSdk.setToggle("kfdriver_mixing_err_report", true, mapOf("loc_report_err_count_down" to 3))
        LocationReportTrackUtil.resetLocReportErrCount()
        val before = failures()

        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
        LocationReportTrackUtil.resetLocReportErrCount()
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
        assertEquals(before, failures())

        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION)
        assertEquals(before + 1, failures())
        assertEquals(2, OmegaSDK.getEvents().last().attrs["err_type"])

        ApolloSdk.setToggle("kfdriver_mixing_err_report", false, null)
        repeat(4) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        assertEquals(before + 1, failures())
    }
}
