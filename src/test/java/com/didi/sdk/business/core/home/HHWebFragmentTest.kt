package com.didi.sdk.business.core.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.business.core.home.web.HHWebFragment
import com.didi.sdk.foundation.hybrid.view.HybridFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HHWebFragmentTest {

    @Test
    fun webPageSitsUnderAHeaderThatFollowsTheTitleBar() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HHWebFragment.newInstance("http://127.0.0.1/page", false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val web = page.childFragmentManager.fragments.single()
        assertTrue(web is HybridFragment)
        assertEquals(R.id.fl_container, (web.view!!.parent as View).id)
        HomeContainerManager.onTitleBarHeightChanged(123)
        assertEquals(123, page.requireView().findViewById<View>(R.id.header).layoutParams.height)

        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        HomeContainerManager.onTitleBarHeightChanged(0)
    }
}
