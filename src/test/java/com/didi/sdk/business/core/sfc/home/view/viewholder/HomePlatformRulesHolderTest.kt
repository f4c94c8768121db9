package com.didi.sdk.business.core.sfc.home.view.viewholder

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePlatformRulesHolderTest {

    @Test
    fun theRulesRowShowsItsTitleAndOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = MultiTypeAdapter(listOf(ListType.PlatformRules(SFCIndexResponse.ServInfo().apply { title = "平台规则"; url = "https://rules.test/sfc" })))
        adapter.register(ListType.PlatformRules::class.java, HomePlatformRulesHolder())
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("平台规则", (holder.itemView as TextView).text)
        holder.itemView.performClick()
        assertEquals("https://rules.test/sfc", shadowOf(app).nextStartedActivity.dataString)
    }
}
