package com.didi.sdk.business.view.base

import android.view.View

/** A component's view as its presenter sees it: the Android view that shows it. */
interface IView {
    fun getView(): View
}
