/*
 * Defines how the presenter drives the arrive-at-stopover card: attach the presenter, toggle and
 * query visibility, and set the address text.
 */
package com.peltelin.driver.order_serving.serving.component.stopoverpoint.view

import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.ArriveStopoverPointPresenter

interface ArriveStopoverPointContract : IView {

    fun setPresenter(presenter: ArriveStopoverPointPresenter)

    fun showView(show: Boolean)

    fun isShowing(): Boolean

    fun refreshCardView(address: String?)

}
