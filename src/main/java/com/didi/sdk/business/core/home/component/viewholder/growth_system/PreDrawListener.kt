/*
 * Refreshes the holder's banner once, right before its next draw.
 */
package com.didi.sdk.business.core.home.component.viewholder.growth_system

import android.view.ViewTreeObserver

class PreDrawListener internal constructor(private val holder: HomeHeaderGrowthSystemViewHolder) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Unregisters itself first, so only one frame triggers a refresh.
        holder.containerView.viewTreeObserver.removeOnPreDrawListener(this)
        holder.containerView.refreshBanner()
        return true
    }
}
