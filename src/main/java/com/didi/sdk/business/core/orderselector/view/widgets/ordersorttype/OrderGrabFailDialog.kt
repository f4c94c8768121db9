/*
 * Restyles a bottom-style HHDialogFragment, with most of the work aimed at buttons of type 2. The
 * constructor edits the incoming DialogInfo before it reaches the superclass. The overridden
 * refresh hooks each let the superclass build a view and then adjust its size, spacing and
 * margins. refreshButtonStyle remembers the type-2 button and stores its original label in its
 * tag. onDismissTimerTick later reads that tag on every tick, so the button must be styled before
 * ticks arrive.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.ordersorttype

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.tools.utils.DisplayUtils
import com.didi.sdk.tools.utils.StringUtils

/**
 * apply edits the caller's DialogInfo object itself and returns that same object; a null info is
 * passed through unchanged.
 */
class OrderGrabFailDialog(dialogInfo: DialogInfo? = null) : HHDialogFragment(dialogInfo?.apply {
    showHeader = 0 // 不显示头部关闭按钮
    titleGravity = Gravity.CENTER_HORIZONTAL
    contentGravity = Gravity.CENTER_HORIZONTAL
    button?.forEach {
        // Only type-2 buttons get a 6-second countdown, and they close only when that countdown
        // finishes.
        if (it.type == 2) {
            it.btnCountDown = 6
            it.onlyCloseForCountDownFinish = true
        }
    }
}) {

    /**
     * 刷新标题显示样式
     */
    override fun refreshTitleView(title: String?, highlightColor: String?, titleGravity: Int): Boolean {
        // The superclass runs first so the title view is filled before its size and spacing are
        // overridden; its return value is passed back unchanged.
        val ret = super.refreshTitleView(title, highlightColor, titleGravity)
        getTitle()?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimensionPixelSize(R.dimen._18_dp)
                .toFloat())
            // line spacing
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The lineHeight setter needs API 28. Older devices instead add a fixed 3dp of
                // extra spacing between lines.
                it.lineHeight = it.resources.getDimensionPixelSize(R.dimen._25_dp)
            } else {
                it.setLineSpacing(it.resources.getDimensionPixelSize(R.dimen._3_dp).toFloat(), 1.0f)
            }
        }
        return ret
    }

    /**
     * 内容显示样式
     */
    override fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        val ret = super.refreshMsgView(content, highlightColor, contentGravity, contentMaxLineCount, titleViewShown)
        getMsgView()?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimensionPixelSize(R.dimen._14_dp)
                .toFloat())
            // line spacing
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.lineHeight = it.resources.getDimensionPixelSize(R.dimen._20_dp)
            } else {
                it.setLineSpacing(it.resources.getDimensionPixelSize(R.dimen._3_dp).toFloat(), 1.0f)
            }
            // 设置 margin-top
            val mlp = it.layoutParams as? LinearLayout.LayoutParams
            // If the parent's layout params are not LinearLayout ones, the top margin is simply
            // not applied.
            if (mlp != null) {
                mlp.topMargin = it.resources.getDimensionPixelSize(R.dimen._8_dp)
                // Editing the params in place does not trigger a new layout, so one is requested
                // here.
                it.requestLayout()
            }
        }
        return ret
    }

    private var mCancelBtn: TextView? = null

    /**
     * 取消按钮支持两行显示
     */
    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo) {
        super.refreshButtonStyle(button, buttonInfo)
        if (buttonInfo.type == 2) {
            // The tag keeps the original label, because onDismissTimerTick replaces the text on
            // each tick and casts this tag back to String.
            button.tag = button.text
            mCancelBtn = button

            // A 60dp height leaves room for the two-line label.
            button.layoutParams.height = button.resources.getDimensionPixelSize(R.dimen._60_dp)

            button.isSingleLine = false
            button.maxLines = 2
            button.setTypeface(null, Typeface.NORMAL)

            // The work is posted so it runs after layout, when measuredHeight is no longer zero.
            button.post {
                roundButtonCorners(button)
            }
        }
    }

    private fun roundButtonCorners(thisApply: TextView) {
        val bg = thisApply.background as? GradientDrawable
        if (bg != null) {
            if (!AppInfo.getInstance().isDarkMode) {
                // A radius of half the height gives fully rounded ends; for example, a 120px
                // height gives a radius of 60. In dark mode the corners are left as they are.
                bg.cornerRadius =
                    (thisApply.measuredHeight shr 1).toFloat()
                thisApply.background = bg
            }
        }
    }

    override fun onDismissTimerTick(timeLeftInSecond: Int) {
        // If no type-2 button was styled, the ticks do nothing.
        if (mCancelBtn != null) {
            // 设置行间距
            mCancelBtn!!.setLineSpacing(DisplayUtils.getDimension(R.dimen._2_dp), 1.0f)
            val firstLineText = mCancelBtn!!.tag as String
            val countdownText =
                mCancelBtn!!.resources.getString(R.string.hh_orderselector_auto_dismiss_in_few_seconds, timeLeftInSecond.toString())
            // Builds the original label on the first line and the countdown message for
            // timeLeftInSecond on the second.
            val spannable = SpannableString("$firstLineText\n$countdownText")
            // 第一行高亮
            StringUtils.applyHighlight(spannable, firstLineText).apply {
                StringUtils.ellipsizeText(spannable, countdownText, DisplayUtils.getDimension(R.dimen._12sp))
            }
            mCancelBtn!!.text = spannable
        }
    }

}
