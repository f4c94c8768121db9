/*
 * Adapts Glide's SimpleTarget callbacks to a TargetWrapper in the same way as CustomTargetAdapter,
 * forwarding each event only when the wrapper is non-null. The no-argument SimpleTarget
 * constructor gives this target SimpleTarget's default size rather than a size chosen by the
 * caller.
 */
package com.didi.nav.driving.glide4x.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.nav.driving.glidewrapper.target.TargetWrapper

/**
 * A specific [com.bumptech.glide.request.target.Target] for [com.bumptech.glide.request.target.SimpleTarget]. This class uses [TargetWrapper] as decoupling wrapper.
 *
 */
class SimpleTargetAdapter<Z>(private val mTargetWrapper: TargetWrapper<Z>?) :
    SimpleTarget<Z>() {
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        if (mTargetWrapper != null) {
            mTargetWrapper.onLoadStarted(placeholder)
        }
    }

    /**
     * Unlike CustomTargetAdapter, this calls super before forwarding, because SimpleTarget
     * supplies an implementation of this method.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        if (mTargetWrapper != null) {
            mTargetWrapper.onLoadCleared(placeholder)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable);
        if (mTargetWrapper != null) {
            mTargetWrapper.onLoadFailed(errorDrawable)
        }
    }

    /**
     * The wrapper gets the non-null resource alone; the transition is ignored and no animation is
     * applied.
     */
    override fun onResourceReady(resource: Z & Any, transition: Transition<in Z>?) {
        if (mTargetWrapper != null) {
            mTargetWrapper.onResourceReady(resource)
        }
    }

    /**
     * Lifecycle events follow the same order as the load callbacks: superclass first, then the
     * wrapper.
     */
    override fun onStart() {
        super.onStart()
        if (mTargetWrapper != null) {
            mTargetWrapper.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mTargetWrapper != null) {
            mTargetWrapper.onStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mTargetWrapper != null) {
            mTargetWrapper.onDestroy()
        }
    }
}
