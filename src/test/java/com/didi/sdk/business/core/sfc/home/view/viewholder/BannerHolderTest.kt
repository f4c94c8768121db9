package com.didi.sdk.business.core.sfc.home.view.viewholder

import android.widget.FrameLayout
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.view.banner.HhBannerView
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerHolderTest {

    private fun act(type: String, link: String) = SFCActResponse.ActItem().apply { this.type = type; this.link = link; image = "$link.png" }

    @Test
    fun bannerItemsOpenTheirWebPageOrMiniProgramAndFastRepeatsAreIgnored() {
        val app = RuntimeEnvironment.getApplication()
        val h5 = act("h5", "https://act.test/a")
        val applet = act("applets", "peltelindriver://mini/b")
        val adapter = MultiTypeAdapter(listOf(ListType.Banner(listOf(h5, applet))))
        adapter.register(ListType.Banner::class.java, BannerHolder())
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals(2, (holder.itemView as HhBannerView).realCount)

        val click = holder as BannerHolder.ViewHolder
        click.OnBannerClick(applet, 1)
        assertEquals("peltelindriver://mini/b", shadowOf(app).nextStartedActivity.dataString)
        Thread.sleep(5) // a repeat in the same millisecond is not counted as fast
        click.OnBannerClick(h5, 0)
        assertNull(shadowOf(app).nextStartedActivity)
        Thread.sleep(1000)
        click.OnBannerClick(h5, 0)
        assertEquals("https://act.test/a", shadowOf(app).nextStartedActivity.dataString)
    }
}
