package com.didi.sdk.keyreport.permission

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.didi.map.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionDescUtilTest {

    @Test
    fun bannerIsShownOnTheDecorViewOnceAndHidden() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decor = activity.window.decorView as ViewGroup
        val before = decor.childCount

        PermissionDescUtil.showPermissionDesc(activity, "定位权限", "用于获取上车点")
        PermissionDescUtil.showPermissionDesc(activity, "相机权限", "用于拍照上报")
        assertEquals(before + 1, decor.childCount)
        assertEquals("用于拍照上报", decor.findViewById<TextView>(R.id.permission_desc).text)

        PermissionDescUtil.hidePermissionDesc()
        assertEquals(before, decor.childCount)

        PermissionDescUtil.showPermissionDesc(activity, "定位权限", "")
        assertNull(decor.findViewById(R.id.permission_desc))
    }
}
