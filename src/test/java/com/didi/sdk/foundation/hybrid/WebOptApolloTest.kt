package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.foundation.hybrid.util.WebOptApollo
import com.didi.sdk.foundation.net.privacy.ParserErrorControlApollo
import com.didichuxing.apollo.sdk.ApolloSdk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebOptApolloTest {

    @Test
    fun aToggleChangeIsKeptForTheNextLaunch() {
        assertFalse(WebOptApollo.getWebControl())
        assertFalse(ParserErrorControlApollo.getParserErrorControlControl())

        ApolloSdk.setToggle("hhdriver_web_opt_control", true, null)
        ApolloSdk.setToggle("hhdriver_parser_error_control", true, null)

        assertFalse(WebOptApollo.getWebControl())
        assertTrue(KVStorageServiceManager.getInstance().getStorage("web_opt_control").getBoolean("WEB_OPT_OPEN", false))
        assertTrue(KVStorageServiceManager.getInstance().getStorage("parser_error_control").getBoolean("PARSER_ERROR_CONTROL", false))
    }
}
