package com.didi.sdk.business.view.titlebar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 标题栏返回按钮：从显示它的页面返回。
 */
class DefaultTitleLeftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setOnClickListener { (context as? Activity)?.onBackPressed() }
    }
}
