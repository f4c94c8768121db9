package com.didi.sdk.business.view.base

import android.view.View

/** presenter 所见的组件视图：即显示该组件的 Android View。 */
interface IView {
    fun getView(): View
}
