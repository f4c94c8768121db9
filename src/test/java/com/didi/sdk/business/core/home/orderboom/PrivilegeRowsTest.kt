package com.didi.sdk.business.core.home.orderboom

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.Content
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeItem
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.Style
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeViewHolder
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivilegeRowsTest {

    @Test
    fun privilegeCardRegistersAndBindsEveryRowType() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shown = ArrayList<PrivilegeItem>()
        val clicked = ArrayList<PrivilegeChildItem>()
        val children = listOf(
            PrivilegeChildItem(type = 1, label = "1", title = "优先{派单}", url = "kf://common"),
            PrivilegeChildItem(type = 2, title = "高峰单", desc = "多赚", features = listOf("a", "b")),
            PrivilegeChildItem(type = 9, title = "unknown")
        )
        val card = PrivilegeItem(Content(Style("特权"), Style("波峰")), Style(bgColors = listOf("#FFFFFF")), children)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = MultiTypeAdapter().apply {
            register(PrivilegeItem::class.java, PrivilegeViewHolder({ shown += it }, { _, child -> clicked += child }))
            items = listOf(card)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)

        assertEquals(listOf(card), shown)
        val rows = list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_child)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 3000)
        assertEquals(3, rows.childCount)
        val title = rows.getChildAt(0).findViewById<TextView>(R.id.tv_title).text as Spanned
        assertEquals("优先派单", title.toString())
        assertEquals(2, title.getSpanStart(title.getSpans(0, title.length, ForegroundColorSpan::class.java)[0]))
        assertEquals(2, rows.getChildAt(1).findViewById<android.widget.LinearLayout>(R.id.tag_container).childCount)
        rows.getChildAt(0).performClick()
        assertEquals(children[0], clicked.single())
        assertEquals("kf://common", shadowOf(activity).nextStartedActivity.dataString)
    }
}
