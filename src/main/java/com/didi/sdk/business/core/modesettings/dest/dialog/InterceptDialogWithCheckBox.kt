/*
 * A bottom-style dialog fragment that always hides its message view and leaves view setup to a
 * callback set by the caller. The callback must be set before the view is created, because
 * onViewCreatedImpl reads the lateinit field and would otherwise throw
 * UninitializedPropertyAccessException.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo? = null) : HHDialogFragment(dialogInfo) {
    private lateinit var mOnInterceptPageInitcallback : OnInterceptPageInitCallBack
    fun setOnInterceptPageInitCallBack(callback : OnInterceptPageInitCallBack){
        mOnInterceptPageInitcallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    /**
     * Ignores the content and keeps the message view hidden.
     */
    override fun refreshMsgView(content: String?, highlightColor: String?,
                                contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        getMsgView()?.visibility = View.GONE;
        return false;
    }

    override fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
                                    titleViewShown: Boolean, msgViewShown: Boolean) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        // The safe cast gives null when the cancel button's parent does not use LinearLayout
        // params, and the margin is then left unchanged.
        val params = getCancelBtnLayout()?.layoutParams as? LinearLayout.LayoutParams
        if (params != null) {
            params.topMargin = resources.getDimensionPixelSize(if (msgViewShown) R.dimen._34_dp else R.dimen._0_dp)
            // Assigning layoutParams again makes the view request a new layout, so the new margin
            // takes effect.
            getCancelBtnLayout()?.layoutParams = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }
}
