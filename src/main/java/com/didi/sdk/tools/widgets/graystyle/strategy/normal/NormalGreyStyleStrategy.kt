package com.didi.sdk.tools.widgets.graystyle.strategy.normal

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.GreyStyleStrategy

/**
 * 置灰名单里的每个新建 Activity (按类名或简单类名): 整个 decorView 以饱和度 0 绘制
 */
class NormalGreyStyleStrategy : GreyStyleStrategy {

    private var whitePages: List<String> = emptyList()
    private var appliedTo: Application? = null

    override fun setWhitePage(whitePage: List<String>) {
        whitePages = whitePage
    }

    override fun apply(app: Application) {
        if (appliedTo === app) return
        appliedTo = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = hookActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun hookActivity(activity: Activity) {
        val cls = activity.javaClass
        if (cls.simpleName !in whitePages && cls.name !in whitePages) return
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
