package com.didi.sdk.business.core.smartcall

import com.didi.sdk.business.core.smartcall.api.config.SmartCall
import com.didi.sdk.business.core.smartcall.api.config.SmartCallConfig
import com.peltelin.driver.smartcall.SmartCallReminder
import org.junit.Assert.assertSame
import org.junit.Test

class SmartCallTest {

    @Test
    fun initializeKeepsTheViewCreatorAndRefusesAConfigWithout() {
        val creator = SmartCallReminder()
        SmartCall.initialize(SmartCallConfig.build { setCreateSmartCallView(creator) })
        assertSame(creator, SmartCall.getInstance().getSmartView())

        try {
            SmartCall.initialize(SmartCallConfig.build { })
            throw AssertionError("a config without a view creator was taken")
        } catch (expected: IllegalArgumentException) {
        }
        assertSame(creator, SmartCall.getSmartView())
    }
}
