package com.didi.sdk.business.view.dialog.hh.base

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.tools.utils.Schedulers

/**
 * 带样式对话框的模板：样式指定布局和视图，此处将 DialogInfo 绑定到视图上
 * （标题和正文及其 `{highlight}` 部分、头部、图标、按钮及其倒计时）并设置窗口。
 */
abstract class AbsDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo?) : DialogFragment() {

    var onButtonClickListener: DialogServiceProvider.OnButtonClickListener? = null

    private var countDownButton: Pair<TextView, DialogButtonInfo>? = null
    private var timeLeft = 0
    private val tick = Runnable { onTick() }

    abstract fun getIconView(): ImageView?
    abstract fun getCloseBtn(): View?
    abstract fun getCloseBtnLayout(): View?
    abstract fun getTitleView(): TextView?
    abstract fun getMainIconView(): ImageView?
    abstract fun getMsgView(): TextView?
    abstract fun getGradientHeaderView(): View?
    abstract fun getButtonLayout(): ViewGroup?
    abstract fun getStyle(): Int
    abstract fun getWindowAnimations(): Int
    abstract fun getLayoutId(): Int
    abstract fun onCreateViewImpl(contentView: View)
    abstract fun getButtonByIndex(index: Int): TextView?
    abstract fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo)
    abstract fun getWindowGravity(): Int

    /** 0：全宽。 */
    abstract fun getWindowWidthLp(): Int

    /** 0：高度随内容。 */
    abstract fun getWindowHeightLp(): Int

    fun getTitle(): TextView? = getTitleView()

    fun getCancelBtnLayout(): View? = getCloseBtnLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getStyle())
        isCancelable = dialogInfo?.cancelable ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            // 系统重建时 DialogInfo 和按钮回调已丢失，直接关闭
            dismissAllowingStateLoss()
            return null
        }
        val view = inflater.inflate(getLayoutId(), container, false)
        onCreateViewImpl(view)
        val info = dialogInfo ?: return view
        val header = if (info.showHeader == 1) View.VISIBLE else View.GONE
        getGradientHeaderView()?.visibility = header
        getCloseBtnLayout()?.visibility = header
        getCloseBtn()?.setOnClickListener { dismissAllowingStateLoss() }
        getIconView()?.visibility = if (info.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        getMainIconView()?.visibility = if (info.mainIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
        val titleShown = refreshTitleView(info.title, info.titleHighlightColor, info.titleGravity)
        val msgShown = refreshMsgView(info.content, info.contentHighlightColor, info.contentGravity, info.contentMaxLineCount, titleShown)
        refreshButtonViews(info.button ?: emptyList(), titleShown, msgShown)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedImpl(view, savedInstanceState)
    }

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(getWindowGravity())
            setWindowAnimations(getWindowAnimations())
            val w = getWindowWidthLp()
            val h = getWindowHeightLp()
            setLayout(if (w == 0) ViewGroup.LayoutParams.MATCH_PARENT else w, if (h == 0) ViewGroup.LayoutParams.WRAP_CONTENT else h)
        }
    }

    open fun refreshTitleView(title: String?, highlightColor: String?, titleGravity: Int): Boolean =
        refreshText(getTitleView(), title, highlightColor, titleGravity)

    open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int,
                            titleViewShown: Boolean): Boolean {
        val shown = refreshText(getMsgView(), content, highlightColor, contentGravity)
        if (shown && contentMaxLineCount > 0) {
            getMsgView()?.maxLines = contentMaxLineCount
        }
        return shown
    }

    private fun refreshText(view: TextView?, text: String?, highlightColor: String?, gravity: Int): Boolean {
        view ?: return false
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            return false
        }
        view.visibility = View.VISIBLE
        view.text = highlight(text, highlightColor)
        if (gravity != 0) {
            view.gravity = gravity
        }
        return true
    }

    /** `{}` 中的部分使用高亮色；花括号去掉。 */
    private fun highlight(text: String, color: String?): CharSequence {
        val out = SpannableStringBuilder()
        val c = if (color.isNullOrEmpty()) null else runCatching { Color.parseColor(color) }.getOrNull()
        var i = 0
        while (i < text.length) {
            val open = text.indexOf('{', i)
            val close = if (open < 0) -1 else text.indexOf('}', open)
            if (open < 0 || close < 0) {
                out.append(text, i, text.length)
                break
            }
            out.append(text, i, open)
            val start = out.length
            out.append(text, open + 1, close)
            if (c != null) {
                out.setSpan(ForegroundColorSpan(c), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            i = close + 1
        }
        return out
    }

    open fun refreshButtonViews(button: List<DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        getButtonLayout()?.visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
        var index = 0
        while (true) {
            val view = getButtonByIndex(index) ?: break
            val info = button.getOrNull(index)
            if (info == null) {
                view.visibility = View.GONE
            } else {
                val which = index + 1 // buttons count from 1, as RoutePlanUtil reads its one retry button
                view.visibility = View.VISIBLE
                view.text = info.text
                refreshButtonStyle(view, info)
                view.setOnClickListener { onButtonClick(which, info) }
                if (info.btnCountDown > 0 && countDownButton == null) {
                    countDownButton = view to info
                    timeLeft = info.btnCountDown
                }
            }
            index++
        }
        if (countDownButton != null) {
            onDismissTimerTick(timeLeft)
            Schedulers.executeOnMainThreadDelay(tick, 1000L)
        }
    }

    private fun onButtonClick(which: Int, info: DialogButtonInfo) {
        onButtonClickListener?.onClick(which, info, dialogInfo?.tag)
        dismissAllowingStateLoss()
    }

    private fun onTick() {
        val (view, info) = countDownButton ?: return
        timeLeft--
        if (timeLeft > 0) {
            onDismissTimerTick(timeLeft)
            Schedulers.executeOnMainThreadDelay(tick, 1000L)
        } else if (info.onlyCloseForCountDownFinish) {
            dismissAllowingStateLoss()
        } else {
            view.performClick()
        }
    }

    /** 在倒计时按钮上显示剩余秒数。 */
    open fun onDismissTimerTick(timeLeftInSecond: Int) {
        val (view, info) = countDownButton ?: return
        view.text = "${info.text} (${timeLeftInSecond}s)"
    }

    override fun onDestroyView() {
        Schedulers.removeTaskFromMainThread(tick)
        countDownButton = null
        super.onDestroyView()
    }
}
