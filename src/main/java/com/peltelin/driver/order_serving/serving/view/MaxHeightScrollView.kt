/*
 * A ScrollView whose height can be capped, set either from the maxHeight XML attribute or in code.
 */
package com.peltelin.driver.order_serving.serving.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

import com.peltelin.driver.R

class MaxHeightScrollView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attributes, defStyleAttr) {

    var maxH = 0

    init {
        val ta = context.obtainStyledAttributes(attributes, R.styleable.MaxHeightScrollView)
        // match_parent or wrap_content come back as negative values, so they leave the cap off.
        maxH = ta.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxH)
        ta.recycle()
    }


    fun setMaxHeight(height: Int) {
        this.maxH = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var heightSpec = heightMeasureSpec
        if (maxH > 0) {
            // This replaces the parent's height limit: with maxH 300, the view may reach 300 even
            // if the parent offered only 200.
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxH, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
