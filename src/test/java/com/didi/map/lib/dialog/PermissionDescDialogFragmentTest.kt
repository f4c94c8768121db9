package com.didi.map.lib.dialog

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.map.lib.R
import com.didi.map.lib.util.MapPermissionDescUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDescDialogFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun dialogShowsTheTextsAndAnswersItsButtons() {
        val events = mutableListOf<String>()
        val config = PermissionDescDialogFragment.MapPermissionDescUtil().apply {
            title = "位置权限"
            content = "用于导航"
            confirmText = "去开启"
            confirmListener = PermissionDescDialogFragment.OnButtonClickListener { dialog, _ ->
                events += "confirm"
                dialog.dismiss()
            }
            onDismissListener = DialogInterface.OnDismissListener { events += "dismiss" }
        }
        val fragment = PermissionDescDialogFragment.newInstance(config)
        fragment.show(activity.supportFragmentManager, "permission")
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        assertEquals("位置权限", root.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("用于导航", root.findViewById<TextView>(R.id.content).text.toString())
        assertEquals("去开启", root.findViewById<TextView>(R.id.confirm).text.toString())
        assertTrue(fragment.requireDialog().isShowing)

        root.findViewById<View>(R.id.cancel).performClick() // no cancel listener: nothing happens
        root.findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm", "dismiss"), events)
    }

    @Test
    fun bannerIsShownInItsParentOnlyWithNameAndDescription() {
        val parent = FrameLayout(activity)
        MapPermissionDescUtil.showPermissionDescInParent(activity, "位置", "", parent)
        assertEquals(0, parent.childCount)

        MapPermissionDescUtil.showPermissionDescInParent(activity, "位置", "用于导航", parent)
        assertEquals("用于导航", parent.findViewById<TextView>(R.id.permission_desc).text.toString())
        MapPermissionDescUtil.hidePermissionDescInParent(parent)
        assertEquals(0, parent.childCount)
    }

    @Test
    fun dialogRebuiltWithoutItsConfigCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PermissionDescDialogFragment.newInstance(PermissionDescDialogFragment.MapPermissionDescUtil())
            .show(controller.get().supportFragmentManager, "permission")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
