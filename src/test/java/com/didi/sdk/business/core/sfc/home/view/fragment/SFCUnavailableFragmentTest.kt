package com.didi.sdk.business.core.sfc.home.view.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.business.core.home.api.model.HomeContainerData
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.business.core.sfc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCUnavailableFragmentTest {

    @Test
    fun showsTheContainersTitleAndFollowsTheTitleBarHeightWhileShown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SFCUnavailableFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        HomeContainerManager.dataLiveData.value = HomeContainerData().apply { titleInfo = HomeContainerData.TitleInfo().apply { text = "顺风车暂未开通" } }
        val root = fragment.requireView()
        assertEquals("顺风车暂未开通", root.findViewById<TextView>(R.id.title).text)
        assertEquals(View.GONE, root.findViewById<View>(R.id.hint).visibility)

        val titleBar = root.findViewById<View>(R.id.title_bar)
        HomeContainerManager.onTitleBarHeightChanged(48)
        assertEquals(48, (titleBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        HomeContainerManager.onTitleBarHeightChanged(96)
        assertEquals(48, (titleBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }

    @Test
    fun onlyASucceededSignMarksThePrivacySigned() {
        val store = KVStorageServiceManager.getInstance().getStorage("hh_home")
        SignCallback().apply { onDialogShown(); onRefused(); onSignFailed() }
        assertFalse(store.getBoolean("privacy_signed", false))
        SignCallback().onSignSucceed()
        assertTrue(store.getBoolean("privacy_signed", false))
    }
}
