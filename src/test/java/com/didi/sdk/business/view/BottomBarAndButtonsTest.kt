package com.didi.sdk.business.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.view.databinding.GopickBottombarLayoutBinding
import com.didi.sdk.business.view.databinding.SliderBottomViewBinding
import com.didi.sdk.business.view.dialog.hh.button.highlightButton
import com.didi.sdk.business.view.dialog.hh.button.normalButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomBarAndButtonsTest {

    private val ctx get() = RuntimeEnvironment.getApplication()

    @Test
    fun bottomBarBindsItsSlidingButtonAndAMissingViewIsNamed() {
        val parent = FrameLayout(ctx)
        val bar = GopickBottombarLayoutBinding.inflate(LayoutInflater.from(ctx), parent)
        assertSame(parent, bar.root)
        val slider = bar.slideBtn.binding
        assertSame(slider.root, slider.container)
        assertSame(slider.slButton, slider.root.findViewById(R.id.sl_button))

        val e = runCatching { SliderBottomViewBinding.bind(FrameLayout(ctx)) }.exceptionOrNull()
        assertTrue(e is NullPointerException && e.message!!.endsWith("id/sl_button"))
    }

    @Test
    fun buttonsTakeTheHighlightOrNormalSkin() {
        val button = TextView(ctx)
        button.highlightButton()
        assertEquals(Color.WHITE, button.currentTextColor)
        assertEquals(3 * ctx.resources.displayMetrics.density, (button.background as GradientDrawable).cornerRadius)
        button.normalButton()
        assertEquals(Color.BLACK, button.currentTextColor)
    }
}
