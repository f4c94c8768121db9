/*
 * Compound view showing a passenger line and a progress description for another order, hidden when
 * there is no progress text. The layout is inflated once at construction and its two text views
 * are cached, so callers only push data through refreshOtherProgressView.
 */
package com.peltelin.driver.order_serving.carpool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/**
 * 其它订单进度展示
 */
class OtherOrderProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val passengerInfoTv: KfTextView
    private val progressDescTv: KfTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.hh_view_other_order_progress, this)
        passengerInfoTv = view.findViewById(R.id.other_progress_passenger_info_tv)
        progressDescTv = view.findViewById(R.id.other_progress_desc_tv)
    }

    fun refreshOtherProgressView(passengerNickName: String?, passengerCountDesc: String?, progressText: String?) {
        // Null or empty progress text hides the whole view and returns early, so the passenger
        // label keeps whatever an earlier call set.
        if (StringUtils.isEmpty(progressText)) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        passengerInfoTv.text = this.context.resources.getString(R.string.hh_main_center_dot_divide_text,
                passengerNickName,
                passengerCountDesc)
        // Truncated to the app-wide limit from AppInfo; the true flag is passed straight through
        // to StringUtils.ellipsize.
        progressDescTv.text = StringUtils.ellipsize(progressText, AppInfo.getInstance().descMaxLength, true)
    }
}
