package com.peltelin.driver.order_serving

import android.view.View
import android.view.ViewGroup
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.view.MaxHeightScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderServingWidgetTest {

    @Test
    fun maxHeightScrollViewCapsItsHeight() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "100px").build()
        val view = MaxHeightScrollView(RuntimeEnvironment.getApplication(), attrs)
        view.addView(View(view.context).apply { minimumHeight = 500 }, ViewGroup.LayoutParams(50, 500))
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        assertEquals(100, view.measuredHeight)
        view.setMaxHeight(0)
        view.measure(unspecified, View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        assertEquals(300, view.measuredHeight)
    }
}
