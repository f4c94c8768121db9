package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

/**
 * 场景卡片视图
 */
interface ISceneCardView {
    fun setPresenter(presenter: SceneCardPresenter)

    fun setViewVisible(visibility: Int)

    fun setSceneCardInfo(data: SceneCardResponse.Data?)
}
