/*
 * Shows a coloured tip banner with an optional icon loaded from a Tips record, and hides itself
 * when the record or its text is null. Background and text colours pass through
 * parseColorOrDefault, with colour resources given as the defaults.
 */
package com.peltelin.driver.order_serving.traveldetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.didi.sdk.foundation.tools.parseColorOrDefault
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

/**
 * 行程详情页Tip栏
 */
class TravelDetailTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mTipLayout: LinearLayout? = null
    private var mTipIcon: NetImageView? = null
    private var mTipContent: TextView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.hh_travel_detail_tips, this)
        mTipLayout = findViewById(R.id.trip_detail_tips_layout)
        mTipIcon = findViewById(R.id.trip_detail_tips_icon)
        mTipContent = findViewById(R.id.trip_detail_tips);
    }

    /**
     * Needs a non-null tipsText to show; a Tips with text but no colours still shows, using the
     * default colours.
     */
    fun initData(tips: NTripInfoResponse.Tips?) {
        if (tips != null && tips.tipsText != null) {
            // Background and font colours each get their own resource default.
            mTipLayout?.setBackgroundColor(parseColorOrDefault(tips.backgroundColor, R.color.color_FFEFEF))
            mTipContent?.text = tips.tipsText
            mTipContent?.setTextColor(parseColorOrDefault(tips.fontColor, R.color.color_FE2D21))
            val tipsIcon = tips.tipsIcon
            // The icon is loaded and shown only for a non-null tipsIcon, and hidden otherwise so
            // an icon from an earlier call does not stay on screen.
            if (tipsIcon != null) {
                mTipIcon?.let {
                    it.loadImage(tipsIcon)
                }
                mTipIcon?.visibility = View.VISIBLE
            } else {
                mTipIcon?.visibility = View.GONE
            }
            // Visibility is set on both branches, so initData can be called again with new tips.
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
