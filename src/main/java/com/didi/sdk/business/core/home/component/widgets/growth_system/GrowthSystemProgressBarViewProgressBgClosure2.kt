/*
 * Wraps a context and a progress bar view as a no-argument function that, on each call, loads the
 * drawable identified by the view's progressBgResId; a null lookup result throws.
 */
package com.didi.sdk.business.core.home.component.widgets.growth_system

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

internal class GrowthSystemProgressBarViewProgressBgClosure2(
    // 捕获的变量
    private val context: Context,
    private val view: GrowthSystemProgressBarView
) : () -> Drawable {
    private fun createProgressDrawable(): Drawable {
        return ContextCompat.getDrawable(context, view.progressBgResId)!!
    }

    override fun invoke(): Drawable = createProgressDrawable()
}
