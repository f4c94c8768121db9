/*
 * Shows a web page inside a popup card whose width comes from the screen and whose height comes
 * from a ratio in the response data, with a styled close button and an optional source label.
 * onCreate puts the page settings into the arguments before the base fragment's own setup runs.
 * onViewCreated binds the views and styles the close button. The page-load callbacks then swap the
 * loading image for the web layout, or report a close on error. Closing is only signalled through
 * DialogEventListener.onClose, from a button tap or a load error.
 */
package com.peltelin.driver.ui.dialog

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.didi.sdk.business.core.home.util.SourceTxtHelper
import com.didi.sdk.foundation.hybrid.view.HybridFragment
import com.didi.sdk.foundation.tools.ThemeUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.DimenUtils.dp
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

/**
 *@description:弹窗h5
 */
open class ServingPopupWebViewFragment(
    private val data: RecommendPsgResponse.Data = RecommendPsgResponse.Data(),
    private val eventListener: DialogEventListener? = null
) : HybridFragment() {
    /**
     * These lateinit views are bound in onViewCreated, so any use before the view exists throws.
     */
    private lateinit var ivClose: KfTextView
    private lateinit var tvPopupSource: KfTextView
    private lateinit var ivLoading: ImageView
    private lateinit var layoutWebView: android.widget.FrameLayout

    companion object {
        // 弹窗关闭按钮圆角dp值
        private const val DP_RADIUS = 21F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the values exist when the base class runs; it
        // replaces any arguments already on the fragment.
        arguments = Bundle().apply {
            // 去除webview的titlebar
            putBoolean("webview_has_title_bar", false)
            // 去除webview的返回按钮
            putBoolean("webview_has_go_back", false)
            // web的链接
            putString("webview_url", data.webUrl)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hh_serving_fragment_popup_h5, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutWebView = view.findViewById<FrameLayout>(R.id.layout_web_view)
        ivLoading = view.findViewById<ImageView>(R.id.iv_loading)
        ivClose = view.findViewById(R.id.iv_close)
        tvPopupSource = view.findViewById(R.id.tv_popup_source)

        // The card takes 80% of the full device width from system resources, e.g. 1080 px gives
        // 864 px.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        view.findViewById<CardView>(R.id.web_container).apply {
            // The height is width times data.ratio, e.g. 864 px at ratio 1.5 gives 1296 px; a
            // ratio of 0 gives zero height.
            layoutParams.width = width
            // 设置h5的本身的图宽高比
            layoutParams.height = (width * data.ratio).toInt()
            requestLayout()
        }

        // 关闭按钮背景设置
        val gradientDrawable = ThemeUtils.applyGradient(
            GradientDrawable(),
            start = ThemeUtils.getColor(data.styleInfo?.startColor, R.color.color_FFFFFF),
            end = ThemeUtils.getColor(data.styleInfo?.endColor, R.color.color_FFFFFF),
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            leftTop = dp(DP_RADIUS),
            rightTop = dp(DP_RADIUS),
            leftBottom = dp(DP_RADIUS),
            rightBottom = dp(DP_RADIUS)
        )
        ivClose.background = gradientDrawable
        // 关闭按钮文案设置
        var closeText: String? = getString(R.string.hh_serving_popup_dialog_close)
        // The default close text stays unless the style text is non-null and non-empty.
        if (StringUtils.isNotEmpty(data.styleInfo?.text)) {
            closeText = data.styleInfo?.text
        }
        ivClose.text = closeText
        // 关闭按钮文字颜色
        ivClose.setTextColor(ThemeUtils.getColor(data.styleInfo?.textColor, R.color.color_000000))

        // 关闭按钮的点击事件
        ivClose.setOnClickListener {
            handleCloseClick(it)
        }

        // 来源文案设置
        SourceTxtHelper.getSourceTxt("").takeIf { it.isNotEmpty() }?.let {
            tvPopupSource.visibility = View.VISIBLE
            tvPopupSource.text = it
        } ?: run {
            tvPopupSource.visibility = View.GONE
        }
    }

    /**
     * The view argument is ignored; with no listener, a tap does nothing.
     */
    private fun handleCloseClick(view: View) {
        // 响应关闭按钮，通知fragment关闭
        eventListener?.onClose()
    }

    /**
     * Once the page has loaded, the web layout replaces the loading image.
     */
    override fun onPageFinished(url: String?) {
        super.onPageFinished(url)
        layoutWebView.visibility = View.VISIBLE
        ivLoading.visibility = View.GONE
    }

    /**
     * A failed load asks the host to close the popup rather than leaving an empty card.
     */
    override fun onReceiveError(url: String?, errorCode: Int, description: String?) {
        super.onReceiveError(url, errorCode, description)
        // web加载失败，主动关闭弹窗
        eventListener?.onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The host implements this to remove the popup when asked.
     */
    interface DialogEventListener {
        fun onClose()
    }
}
