/*
 * Shows a centered notice dialog on top of AbsDialogFragment, supplying its layout, style, enter
 * and exit animations, gravity and a fixed dimension-based width. onCreateViewImpl looks up the
 * title, content, extra area, button row and two buttons in the inflated layout and stores them in
 * fields. The getter overrides return those fields, so they yield null until onCreateViewImpl has
 * run. Buttons are reached by index, and their text color follows each button's highlight flag.
 */
package com.didi.sdk.business.view.dialog.hh.center_style

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment
import com.didi.sdk.business.view.tools.ViewBackgroundHelper
import com.didi.sdk.tools.widgets.KfTextView

open class HHNoticeDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo? = null) :
    AbsDialogFragment(dialogInfo) {

    /**
     * Each view field stays null until onCreateViewImpl assigns it, and stays null if the layout
     * lacks the matching id.
     */
    protected var mTitle: KfTextView? = null
    protected var mContent: KfTextView? = null
    protected var mExtraInfoLayout: FrameLayout? = null
    protected var mFirstButton: KfTextView? = null
    protected var mSecondButton: KfTextView? = null
    protected var mButtonLayout: ViewGroup? = null

    override fun getTitleView(): KfTextView? = mTitle

    override fun getMsgView(): KfTextView? = mContent

    override fun getGradientHeaderView(): View? = null

    override fun getIconView(): ImageView? = null

    override fun getMainIconView(): ImageView? = null

    override fun getCloseBtn(): View? = mExtraInfoLayout

    override fun getCloseBtnLayout(): View? = null

    override fun getButtonLayout(): ViewGroup? {
        return mButtonLayout
    }

    override fun getStyle(): Int {
        return R.style.KfDialog
    }

    override fun getWindowGravity(): Int {
        return Gravity.CENTER//居中
    }

    override fun getWindowAnimations(): Int {
        return R.style.HHCenterNoticeDialogAnimStyle
    }

    override fun getWindowWidthLp(): Int {
        return resources.getDimensionPixelSize(R.dimen._257_dp)
    }

    override fun getWindowHeightLp(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.hh_intercept_notice_dialog_layout
    }

    override fun onCreateViewImpl(contentView: View) {
        mTitle = contentView.findViewById(R.id.title)
        // ScrollingMovementMethod lets long message text scroll inside the content view.
        mContent = contentView.findViewById<KfTextView?>(R.id.content)
            ?.apply { movementMethod = ScrollingMovementMethod.getInstance() }
        mExtraInfoLayout = contentView.findViewById(R.id.extra_content)
        mButtonLayout = contentView.findViewById(R.id.ll_buttons)
        mFirstButton = contentView.findViewById(R.id.first_button)
        mSecondButton = contentView.findViewById(R.id.second_button)

        // Both buttons get the same unstroked background with corner size 3.
        ViewBackgroundHelper.applyBackground(
            mFirstButton, R.drawable.hh_shape_bg_btn_normal,
            isStroke = false, roundedCornersSize = 3
        )
        ViewBackgroundHelper.applyBackground(
            mSecondButton, R.drawable.hh_shape_bg_btn_normal,
            isStroke = false, roundedCornersSize = 3
        )

    }

    /**
     * Index 0 gives the first button and 1 the second. Any other index, such as 2 or -1, falls
     * through to null.
     */
    override fun getButtonByIndex(index: Int): TextView? {
        when (index) {
            0 -> {
                return mFirstButton
            }
            1 -> {
                return mSecondButton
            }
        }
        return null
    }

    override fun refreshButtonStyle(
        button: TextView,
        buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo
    ) {
        // Highlighted buttons use the color from the AppInfo singleton. All other buttons use the
        // color_666666 resource.
        if (buttonInfo.is_highlight) {
            button.setTextColor(AppInfo.getInstance().highlightColor)
        } else {
            button.setTextColor(resources.getColor(R.color.color_666666))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
