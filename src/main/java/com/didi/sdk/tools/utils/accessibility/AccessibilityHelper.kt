/*
 * Turns off accessibility for a chosen set of views. A caller builds an AccessibilityConfig with
 * the companion build block, which runs the block on a new Builder and then builds it. The caller
 * then passes that config to configAccessibility. Each listed view is marked not important for
 * accessibility and given a DisabledViewDelegate that wraps a default AccessibilityDelegate. That
 * delegate refuses actions and event propagation and forwards the other callbacks unchanged.
 */
package com.didi.sdk.tools.utils.accessibility

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.AccessibilityDelegate
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import kotlin.jvm.JvmStatic

object AccessibilityHelper {
    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        // An empty list changes no view. Otherwise views are handled in list order, and a view
        // listed twice is configured twice.
        if (config.disabledViews.isEmpty()) {
            return
        }
        var view: View
        for (i in config.disabledViews) {
            view = i
            disabledViewAccessibility(view)
        }
    }

    //禁用View无障碍访问
    private fun disabledViewAccessibility(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Setting the delegate replaces any delegate the view had before this call.
        view.accessibilityDelegate = DisabledViewDelegate(AccessibilityDelegate())
    }

    /**
     * The constructor is private, so a config can only come from Builder.
     */
    class AccessibilityConfig private constructor(val disabledViews:List<View>) {

        class Builder {
            var disabledViews:List<View> = listOf()
            fun build() = AccessibilityConfig(
                disabledViews
            )
        }

        @Suppress("unused")
        companion object {
            inline fun build(crossinline block: Builder.() -> Unit) = Builder().run {
                block.invoke(this)
                build()
            }
        }

    }

}

private class DisabledViewDelegate constructor(private val mDelegate: AccessibilityDelegate) :
    AccessibilityDelegate() {

    /**
     * Returning false means the action was not performed, so accessibility actions on the view
     * take no effect.
     */
    override fun performAccessibilityAction(host: View?, action: Int, args: Bundle?): Boolean {
        return false
    }

    override fun sendAccessibilityEvent(host: View?, eventType: Int) {
        mDelegate.sendAccessibilityEvent(host, eventType)
    }

    override fun dispatchPopulateAccessibilityEvent(
        host: View?,
        event: AccessibilityEvent?
    ): Boolean {
        return false
    }

    override fun onPopulateAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
        mDelegate.onPopulateAccessibilityEvent(host, event)
    }

    override fun onInitializeAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
        mDelegate.onInitializeAccessibilityEvent(host, event)
    }

    override fun onInitializeAccessibilityNodeInfo(
        host: View?, info: AccessibilityNodeInfo?
    ) {
        mDelegate.onInitializeAccessibilityNodeInfo(host, info)
    }

    override fun addExtraDataToAccessibilityNodeInfo(
        host: View?,
        info: AccessibilityNodeInfo?,
        extraDataKey: String?,
        arguments: Bundle?
    ) {
        mDelegate.addExtraDataToAccessibilityNodeInfo(host, info, extraDataKey, arguments)
    }

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup?, child: View?, event: AccessibilityEvent?
    ): Boolean {
        // Returning false keeps events from child views from being sent on.
        return false
    }

    override fun getAccessibilityNodeProvider(host: View?): AccessibilityNodeProvider? {
        // Below API 16 no provider is returned. From 16 on, the wrapped default delegate decides.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mDelegate.getAccessibilityNodeProvider(host)
        } else {
            null
        }
    }
}
