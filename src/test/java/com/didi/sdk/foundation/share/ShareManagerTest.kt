package com.didi.sdk.foundation.share

import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.ShareLauncher
import com.didi.onekeyshare.callback.ICallback
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareManagerTest {

    @Test
    fun sharesCarryTheirPageAndMiniProgramAndAFailedWxShareIsTold() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val callback = object : ICallback.IPlatformShareCallback {
            var failed: SharePlatform? = null
            override fun onComplete(platform: SharePlatform?) {}
            override fun onError(platform: SharePlatform?) { failed = platform }
            override fun onCancel(platform: SharePlatform?) {}
        }

        ShareManager.showWXShare(activity, "t", "c", "https://u", null,
            JSONObject("""{"appId":"wx1","path":"/p","miniprogramType":"0"}"""), SharePlatform.WXMOMENTS_PLATFORM, callback)
        val shown = ShareLauncher.getShownInfo()
        assertEquals("miniApp", shown.type)
        assertEquals(mapOf("appId" to "wx1", "path" to "/p", "miniprogramType" to "0"), shown.extra)
        assertEquals(listOf(SharePlatform.WXMOMENTS_PLATFORM), shown.platforms)
        assertSame(callback, ShareLauncher.getShownCallback())

        ShareManager.showSharePopupMenu(activity, ShareInfo())
        assertEquals(mapOf("page" to "FragmentActivity"), ShareLauncher.getShownInfo().extra)

        ShareManager.shareToWxDirectly(activity, OneKeyShareInfo(), callback)
        assertEquals(SharePlatform.WXCHAT_PLATFORM, callback.failed)
    }
}
