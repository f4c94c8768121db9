package com.didi.sdk.business.core.home.component.widgets.growth_system

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.didi.sdk.business.core.home.R

/** 成长等级进度：进度 drawable 填充宽度的 [progress]（0..1）。 */
class GrowthSystemProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 已填充部分的 drawable；首次绘制时读取一次。 */
    var progressBgResId: Int = R.drawable.hh_home_growth_progress_bg

    private val progressBg by lazy(GrowthSystemProgressBarViewProgressBgClosure2(context, this))

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        progressBg.setBounds(0, 0, (width * progress).toInt(), height)
        progressBg.draw(canvas)
    }
}
