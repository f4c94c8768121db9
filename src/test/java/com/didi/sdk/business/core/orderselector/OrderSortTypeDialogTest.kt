package com.didi.sdk.business.core.orderselector

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.business.core.orderselector.view.widgets.ordersorttype.OrderSortTypeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderSortTypeDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val types = listOf(OrderSelectorSortType("Nearest", 1), OrderSelectorSortType("Highest fare", 2))
    private val chosen = mutableListOf<String>()
    private val listener = object : OrderSortTypeDialog.OnSelectedListener {
        override fun onSortTypeSelected(item: OrderSelectorSortType, index: Int) = chosen.add("${item.name}@$index")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun confirmHandsTheChosenItemAndIndex() {
        val dialog = OrderSortTypeDialog.show(activity.supportFragmentManager, types, listener)
        idle()
        assertEquals("请选择订单排序方式", dialog.rootView.findViewById<TextView>(R.id.titleView).text.toString())
        dialog.setSelection(1)
        dialog.rootView.findViewById<TextView>(R.id.confirmBtn).performClick()
        idle()
        assertEquals(listOf("Highest fare@1"), chosen)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cancelClosesWithoutChoosing() {
        val dialog = OrderSortTypeDialog.show(activity.supportFragmentManager, types, listener)
        idle()
        assertTrue(dialog.isAdded)
        dialog.rootView.findViewById<TextView>(R.id.cancelBtn).performClick()
        idle()
        assertTrue(chosen.isEmpty())
        assertFalse(dialog.isAdded)
    }
}
