/*
 * Formats a second count as minutes plus leftover seconds through a localized string resource;
 * negative input is clamped to 0, so 125 yields minute 2 and second 5.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.foundation.map.R
import com.didi.sdk.tools.utils.ktx.appContext
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeUtil {

    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        var timeUnitSecond = timeUnitSecond
        if (timeUnitSecond < 0) {
            timeUnitSecond = 0
        }
        val second = timeUnitSecond
        val minute = TimeUnit.SECONDS.toMinutes(timeUnitSecond)
        return String.format(appContext.getString(R
            .string.common_txt_minute_second), minute, second - TimeUnit.MINUTES.toSeconds(minute))
    }
}
