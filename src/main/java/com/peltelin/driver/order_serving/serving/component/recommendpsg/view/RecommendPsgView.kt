package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

/**
 * 推荐乘客卡片：标题与内容，点击打开 H5 弹窗
 */
class RecommendPsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IRecommendPsgView {

    private var presenter: RecommendPsgPresenter? = null
    val titleView = TextView(context)
    val contentView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(contentView)
        visibility = GONE
        setOnClickListener { presenter?.openDialog() }
    }

    override fun setPresenter(presenter: RecommendPsgPresenter) {
        this.presenter = presenter
    }

    override fun setViewVisible(visibility: Int) {
        this.visibility = visibility
    }

    override fun setRecommendInfo(data: RecommendPsgResponse.Data) {
        titleView.text = data.title
        contentView.text = data.content
    }
}
