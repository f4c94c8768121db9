package com.didi.nav.driving.glidewrapper.target

import android.graphics.drawable.Drawable

/** The load callbacks of an image request, apart from the loading library. */
interface TargetWrapper<T> {
    fun onLoadStarted(placeholder: Drawable?)

    fun onResourceReady(resource: T)

    fun onLoadCleared(placeholder: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onStart()

    fun onStop()

    fun onDestroy()
}
