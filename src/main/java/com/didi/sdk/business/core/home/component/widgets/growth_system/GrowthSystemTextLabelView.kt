/*
 * Lays out one single-line TextView per growth level in a horizontal row, coloring each by whether
 * its index reaches the current stage. setStageLabels rebuilds the whole row on every call, while
 * the view cache is separate and fills only through findCachedView lookups.
 */
package com.didi.sdk.business.core.home.component.widgets.growth_system

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.didi.sdk.business.core.home.model.HomeDIndexResponse

// intent:成长体系文字标签视图
// 支持设置标签文案、当前选中项、以及待达成/已亮起样式切换。

class GrowthSystemTextLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // intent:缓存已查找的 View
    val viewCache = mutableMapOf<Int, View?>()

    private val  activeTextColor = Color.parseColor("#683920")
    private val inactiveTextColor = Color.parseColor("#967665")

    init {
        orientation = HORIZONTAL
    }

    /**
     * Existing children are removed first, so repeated calls replace the row rather than append,
     * and an empty list leaves it empty; with three levels and currentStage 1, indices 0 and 1 are
     * active and 2 is inactive.
     */
    fun setStageLabels(labels: List<HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo.GrowthLevelProgress.GrowthLevel>, currentStage: Int) {
        removeAllViews()
        labels.forEachIndexed { index, label ->
            val labelText = label.levelName
            addView(createLabelView(labelText, index, currentStage))
        }
    }

    private fun createLabelView(text: String, index: Int, currentStage: Int) = TextView(context).apply {
        // Zero width with weight 1 splits the row equally among all labels, whatever their text
        // length.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply { weight = 1f }
        gravity = Gravity.CENTER
        maxLines = 1
        maxEms = 5
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
        textSize = 12f
        this.text = text
        // 颜色策略：索引 <= 当前阶段为激活色，其它为非激活色
        setTextColor(if (index <= currentStage) activeTextColor else inactiveTextColor)
    }

    // intent:查找并缓存View
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // Misses are not stored, so an id that is not found is searched again on each call; stored
        // entries stay after removeAllViews until clearViewCache runs.
        if (view == null) {
            view = findViewById<View?>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    // intent:清理View缓存
    fun clearViewCache() {
        viewCache.clear()
    }
}
