package com.didi.sdk.business.core.modesettings

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.core.modesettings.dest.dialog.InterceptDialogWithCheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterceptDialogWithCheckBoxTest {

    @Test
    fun showsWithoutMessageAndHandsItselfToTheInitCallback() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = DialogInfo.Builder().title("Switch mode?").content("hidden")
            .addButton(DialogButtonInfo.Builder().text("OK").primary(true).build()).build()
        val dialog = InterceptDialogWithCheckBox(info)
        var inited: InterceptDialogWithCheckBox? = null
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                inited = dialog
            }
        })
        dialog.show(activity.supportFragmentManager, "intercept")
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(dialog, inited)
        assertEquals(View.GONE, dialog.getMsgView()!!.visibility)
        assertEquals(0, (dialog.getCancelBtnLayout()!!.layoutParams as LinearLayout.LayoutParams).topMargin)
    }
}
