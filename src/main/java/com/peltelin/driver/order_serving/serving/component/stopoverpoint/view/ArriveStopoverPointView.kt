/*
 * Implements the contract as a card inflated into this RelativeLayout, with an address line and a
 * confirm button. The presenter is attached after construction through setPresenter. It then
 * drives the card by toggling visibility and pushing address text, and the view reports back only
 * by forwarding confirm taps. A tinted gradient background is applied once at construction when
 * the app is not in the light theme.
 */
package com.peltelin.driver.order_serving.serving.component.stopoverpoint.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.ColorUtils
import com.didi.sdk.tools.utils.DimenUtils
import com.didi.sdk.tools.utils.FastClickUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.ArriveStopoverPointPresenter

/**
 * 途经点-到达途经点
 */
class ArriveStopoverPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener, ArriveStopoverPointContract {

    /**
     * Stays null until setPresenter is called, so taps before that do nothing because of the safe
     * call in onClick.
     */
    private var presenter: ArriveStopoverPointPresenter? = null

    private val gradientView: View
    private val addressTv: KfTextView
    private val confirmButton: KfTextView

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.hh_view_arrive_stopover_point, this)
        this.gradientView = contentView.findViewById(R.id.arrive_stopover_point_gradient_view)
        this.addressTv = contentView.findViewById(R.id.arrive_stopover_point_address_tv)
        this.confirmButton = contentView.findViewById(R.id.arrive_stopover_point_confirm_btn)
        // Outside the light theme the gradient strip gets a highlight-tinted background; in the
        // light theme the layout's own background is kept.
        if (!AppInfo.getInstance().isLightTheme()) {
            setupGradientView()
        }
        confirmButton.setOnClickListener(this)
    }

    override fun setPresenter(presenter: ArriveStopoverPointPresenter) {
        this.presenter = presenter
    }

    override fun showView(show: Boolean) {
        visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Only VISIBLE counts as showing, so both INVISIBLE and GONE report false.
     */
    override fun isShowing(): Boolean = this.visibility == View.VISIBLE

    override fun refreshCardView(address: String?) {
        addressTv.text = address
    }

    private fun setupGradientView() {
        val themeColor = AppInfo.getInstance().getHighlightColor()
        // Runs top to bottom from the highlight color at 10% alpha to white.
        val backgroundColor = ColorUtils.getColorWithAlpha(themeColor, 0.1f)
        val shape = ViewUtils.createGradient(
            GradientDrawable(),
            backgroundColor,
            Color.WHITE,
            GradientDrawable.Orientation.TOP_BOTTOM,
            DimenUtils.dp(10f).toFloat(),
            DimenUtils.dp(10f).toFloat(),
            0f,
            0f
        )
        gradientView.background = shape
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before the id check, so a double tap cannot confirm twice.
        if (FastClickUtils.isFastDoubleClick()) {
            return
        }
        if (v?.id == R.id.arrive_stopover_point_confirm_btn) {
            presenter?.onConfirm(2)
        }
    }

    /**
     * Returns the layout itself as the view exposed through IView.
     */
    override fun getView(): ArriveStopoverPointView = this

}
