/*
 * Contract for applying a grey style to an Application, with a whitePage list and per-Activity
 * hooks.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application

interface GreyStyleStrategy {

    /// 开启灰度style
    fun apply(app: Application)

    fun setWhitePage(whitePage: List<String>)

    fun hookActivity(activity: Activity)

}
