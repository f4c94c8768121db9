package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

/**
 * 推荐乘客卡片视图
 */
interface IRecommendPsgView {
    fun setPresenter(presenter: RecommendPsgPresenter)

    fun setViewVisible(visibility: Int)

    fun setRecommendInfo(data: RecommendPsgResponse.Data)
}
