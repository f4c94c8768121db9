/*
 * Adapts Glide's CustomTarget callbacks to a TargetWrapper, forwarding each load and lifecycle
 * event to the wrapper when one is present. With a null wrapper, each callback runs only the
 * superclass behaviour. The width and height are passed to CustomTarget as the requested size.
 */
package com.didi.nav.driving.glide4x.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.nav.driving.glidewrapper.target.TargetWrapper

/**
 * A specific [com.bumptech.glide.request.target.Target] for [com.bumptech.glide.request.target.CustomTarget]. This class uses [TargetWrapper] as decoupling wrapper.
 *
 */
class CustomTargetAdapter<T>(
    private val mTargetWrapper: TargetWrapper<T>?,
    width: Int,
    height: Int
) : CustomTarget<T>(width, height) {
    /**
     * Runs the superclass first, then hands the wrapper the same placeholder.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        if (mTargetWrapper != null) {
            mTargetWrapper.onLoadStarted(placeholder)
        }
    }

    /**
     * Only the resource is forwarded and the transition is dropped. There is no super call because
     * CustomTarget leaves this method abstract.
     */
    override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
        if (mTargetWrapper != null) {
            mTargetWrapper.onResourceReady(resource)
        }
    }

    /**
     * CustomTarget also declares this abstract, so the wrapper is the only receiver of the cleared
     * event and its placeholder.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        if (mTargetWrapper != null) {
            mTargetWrapper.onLoadCleared(placeholder)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        if (mTargetWrapper != null) {
            mTargetWrapper.onLoadFailed(errorDrawable)
        }
    }

    /**
     * Each lifecycle callback calls super before forwarding, so the wrapper sees the event after
     * the base target has handled it.
     */
    public override fun onStart() {
        super.onStart()
        if (mTargetWrapper != null) {
            mTargetWrapper.onStart()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (mTargetWrapper != null) {
            mTargetWrapper.onStop()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (mTargetWrapper != null) {
            mTargetWrapper.onDestroy()
        }
    }
}
