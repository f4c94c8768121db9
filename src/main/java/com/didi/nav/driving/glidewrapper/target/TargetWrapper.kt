package com.didi.nav.driving.glidewrapper.target

import android.graphics.drawable.Drawable

/** 图片请求的加载回调，与具体图片加载库无关。 */
interface TargetWrapper<T> {
    fun onLoadStarted(placeholder: Drawable?)

    fun onResourceReady(resource: T)

    fun onLoadCleared(placeholder: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onStart()

    fun onStop()

    fun onDestroy()
}
