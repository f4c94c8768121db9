package com.didichuxing.pkg

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.pkg.download.report.TrackReporter
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackReporterTest {

    @Test
    fun offlinePackageEngineStartAndEndAreReportedWithTheModuleAndEnv() {
        val tracker = TrackReporter.track("drn_home", "", "bundle.zip")
        TrackReporter.trackNoPkgCommonEngineStart(tracker, EngineItem.CommonIndicator.LOAD)
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, EngineItem.CommonIndicator.LOAD, false, "no pkg", 404)

        val (start, end) = OmegaSDK.getEvents().takeLast(2)
        assertEquals(PTracker.EVENT_START, start.id)
        assertEquals("drn_home", start.attrs["module_name"])
        assertEquals(null, start.attrs["module_version"])
        assertEquals("Offline", start.attrs["sdk_name"])
        assertEquals("online", start.attrs["o_xenv"])
        assertEquals(listOf(PTracker.EVENT_END, 0, 404), listOf(end.id, end.attrs["success"], end.attrs["error_code"]))
        assertEquals(mapOf("o_pkgtype" to "h5", "o_xenv" to "online"), TrackReporter.getExtraMap("h5"))
    }
}
