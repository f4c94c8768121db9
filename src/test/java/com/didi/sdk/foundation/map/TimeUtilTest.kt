package com.didi.sdk.foundation.map

import com.didi.sdk.foundation.map.util.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    @Test
    fun formatsMinutesAndSecondsAlsoPastAnHour() {
        assertEquals("1 min 5 s", TimeUtil.changeTimeToStr(65))
        assertEquals("61 min 0 s", TimeUtil.changeTimeToStr(3660))
        assertEquals("0 min 0 s", TimeUtil.changeTimeToStr(-3))
    }
}
