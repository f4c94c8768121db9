/*
 * Builds a dialog anchored to the bottom of the window on top of AbsDialogFragment.
 * onCreateViewImpl looks up each child of a fixed layout and stores it in a nullable field, and
 * the getter overrides return those fields. Buttons are mapped by index and styled by their
 * disable and highlight flags. The button row's top margin depends on whether message text is
 * shown. When DialogInfo sets no positive line limit, the message height is capped after the first
 * layout pass, and links tapped in the message open through AppRouter.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.content.res.Resources
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment
import com.didi.sdk.business.view.tools.ViewBackgroundHelper
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * 底部弹层
 */
open class HHDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo? = null) : AbsDialogFragment(dialogInfo), KfTextView.OnLinkClickListener {
    protected var mClRootLayout: ConstraintLayout? = null
    private var mGradientHeaderView: View? = null
    protected var mCancelBtnLayout: ViewGroup? = null
    protected var mCancelButton: ImageView? = null
    protected var mIcon: NetImageView? = null
    protected var mTitle: KfTextView? = null
    protected var mContent: KfTextView? = null
    protected var mMainIcon: NetImageView? = null
    protected var mExtraInfoLayout: FrameLayout? = null

    protected var mButtonLayout: ViewGroup? = null
    protected var mFirstButton: KfTextView? = null
    protected var mHorizontalSecondButton: KfTextView? = null
    protected var mSecondButton: KfTextView? = null
    protected var mThirdButton: KfTextView? = null

    //内容区域可用的最大高度
    private val mMaxContentViewHeight by lazy { Resources.getSystem().displayMetrics.heightPixels }

    override fun getIconView(): NetImageView? {
        return mIcon
    }

    override fun getCloseBtn(): ImageView? {
        return mCancelButton
    }

    override fun getCloseBtnLayout(): ViewGroup? {
        return mCancelBtnLayout
    }

    override fun getTitleView(): KfTextView? {
        return mTitle
    }

    override fun getMainIconView(): ImageView? {
        return mMainIcon
    }

    override fun getMsgView(): KfTextView? {
        return mContent
    }

    override fun getGradientHeaderView(): View? {
        return mGradientHeaderView
    }

    fun getExtraInfoLayout(): FrameLayout? {
        return mExtraInfoLayout
    }

    override fun getButtonLayout(): ViewGroup? {
        return mButtonLayout
    }

    override fun getStyle(): Int {
        return R.style.KfDialog
    }

    override fun getWindowAnimations(): Int {
        return R.style.HHBottomDialogAnimStyle
    }

    override fun getLayoutId(): Int {
        return R.layout.hh_intercept_dialog_layout
    }

    override fun onCreateViewImpl(contentView: View) {
        mClRootLayout = contentView.findViewById(R.id.ll_root_layout)
        mGradientHeaderView = contentView.findViewById(R.id.v_gradient_header_view)
        mCancelBtnLayout = contentView.findViewById(R.id.rl_cancel_layout)
        mCancelButton = contentView.findViewById(R.id.cancel_btn)
        mIcon = contentView.findViewById(R.id.iv_icon)
        mTitle = contentView.findViewById(R.id.title)
        mContent = contentView.findViewById(R.id.content) as KfTextView?
        mContent?.let {
            // Lets the message scroll inside whatever maxHeight it is given.
            it.movementMethod = ScrollingMovementMethod.getInstance()
            // Link taps in the message go to onTextLinkClicked.
            it.setOnLinkClickListener(this)
        }
        mMainIcon = contentView.findViewById(R.id.iv_main_icon)
        mExtraInfoLayout = contentView.findViewById(R.id.extra_content)
        mButtonLayout = contentView.findViewById(R.id.ll_buttons)
        mFirstButton = contentView.findViewById(R.id.hh_first_button)
        mHorizontalSecondButton = contentView.findViewById(R.id.hh_horizontal_second_button)
        mSecondButton = contentView.findViewById(R.id.hh_second_button)
        mThirdButton = contentView.findViewById(R.id.hh_third_button)

        //未限制行数时，布局完成后按根布局高度调整内容最大高度
        if (dialogInfo != null && dialogInfo.contentMaxLineCount <= 0) {
            // Collapses the message to zero height for the first layout pass, so the root height
            // read in the posted call is measured without the message text.
            mContent?.maxHeight = 0
            // Posting defers the adjustment until the pending layout has run, so rootLayout.height
            // holds a measured value.
            contentView.post {
                autoAdjustDialogHeight()
            }
        }
    }

    /**
     * Returns without change if the root view was not found.
     */
    private fun autoAdjustDialogHeight() {
        val rootLayout = mClRootLayout ?: return
        // For example, a 2400 px screen and a 900 px root give a cap of 1500 px. A 2600 px root
        // would give -200, which is clamped to 0.
        mContent?.maxHeight = (mMaxContentViewHeight - rootLayout.height).coerceAtLeast(0)
    }

    /**
     * Index 1 maps to the horizontal second button, so mSecondButton is never returned here.
     * Indices outside 0 to 2 give null.
     */
    override fun getButtonByIndex(index: Int): TextView? {
        return when (index) {
            0 -> {
                mFirstButton
            }
            1 -> {
                mHorizontalSecondButton
            }
            2 -> mThirdButton
            else -> null
        }
    }

    override fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        //底部按钮的margin在有内容的情况和没有内容的情况下，顶部margin是不一样的
        val buttonLayoutLayoutParams = getButtonLayout()?.layoutParams
        if (buttonLayoutLayoutParams is LinearLayout.LayoutParams) {
            // Uses _34_dp when the message is shown and _40_dp otherwise. The margin is only
            // changed when the parent is a LinearLayout.
            buttonLayoutLayoutParams.topMargin = resources.getDimensionPixelSize(if (msgViewShown) R.dimen._34_dp else R.dimen._40_dp)
            // Reassigning layoutParams requests a new layout so the new margin takes effect.
            getButtonLayout()?.layoutParams = buttonLayoutLayoutParams
        }
    }

    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo){
        // The disabled state wins over highlight. A disabled button gets the disable shape with
        // white text and stops receiving clicks.
        if (buttonInfo.isDisable) {
            ViewBackgroundHelper.applyBackground(button, R.drawable.hh_shape_bg_btn_disable, true, 3)
            button.setTextColor(Color.WHITE)
            button.isEnabled = false
        } else {
            // Re-enables the button, so a button that was disabled earlier becomes clickable
            // again.
            button.isEnabled = true
            // A highlighted button gets white text on the highlight shape. Otherwise it gets black
            // text on the normal shape.
            if (buttonInfo.is_highlight) {
                ViewBackgroundHelper.applyBackground(button, R.drawable.hh_shape_bg_btn_highlight, true, 3)
                button.setTextColor(Color.WHITE)
            } else {
                ViewBackgroundHelper.applyBackground(button, R.drawable.hh_shape_bg_btn_normal, true, 3)
                button.setTextColor(Color.BLACK)
            }
        }
    }

    override fun onTextLinkClicked(linkText: String, linkUrl: String) {
        // Does nothing when the fragment has no context, for example when it is detached.
        context?.let {
            AppRouter.getInstance().openUrl(it, linkUrl, linkText)
        }
    }

    /**
     * The window sits at the bottom of the screen and takes full height.
     */
    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Height is MATCH_PARENT, while the width value passed back is 0.
     */
    override fun getWindowHeightLp(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowWidthLp(): Int {
        return 0
    }
}
