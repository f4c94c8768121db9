package com.peltelin.driver.order_serving.serving.component.scenecard.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.AppRouter
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

/**
 * 场景卡片：右侧卡片的标题与内容，点击打开其链接
 */
class SceneCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ISceneCardView {

    private var presenter: SceneCardPresenter? = null
    private var jumpUrl: String? = null
    val titleView = TextView(context)
    val contentView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(contentView)
        visibility = GONE
        setOnClickListener { jumpUrl?.takeIf { it.isNotEmpty() }?.let { AppRouter.getInstance().openUrl(context, it) } }
    }

    override fun setPresenter(presenter: SceneCardPresenter) {
        this.presenter = presenter
    }

    override fun setViewVisible(visibility: Int) {
        this.visibility = visibility
    }

    override fun setSceneCardInfo(data: SceneCardResponse.Data?) {
        val card = data?.rightCard
        titleView.text = card?.title
        contentView.text = card?.content
        jumpUrl = card?.jumpUrl
    }
}
