package com.didi.sdk.tools.widgets.tag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * 流式标签: 每个 [TagOptions] 一个圆角标签, 一行放不下就换行
 */
open class TagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val spacing = (4 * density).toInt()

    /** 显示这些标签; null 或空时不显示 */
    fun setTags(tags: List<TagOptions>?) {
        removeAllViews()
        tags?.forEach { addView(createTagView(it)) }
        visibility = if (tags.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun createTagView(tag: TagOptions) = TextView(context).apply {
        text = tag.optText()
        textSize = 11f
        gravity = Gravity.CENTER
        setSingleLine()
        setTextColor(parse(tag.optTextColor(), Color.BLACK))
        val padding = (4 * density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        val colors = tag.optBackgroundColors()?.map { parse(it, Color.TRANSPARENT) }.orEmpty()
        background = GradientDrawable().apply {
            when (colors.size) {
                0 -> setColor(Color.TRANSPARENT)
                1 -> setColor(colors[0])
                else -> {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    this.colors = colors.toIntArray()
                }
            }
            cornerRadius = (tag.optTagRadius() ?: 2) * density
        }
    }

    private fun parse(color: String?, default: Int) =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).takeIf { MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED }
            ?: Int.MAX_VALUE
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            widest = maxOf(widest, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
