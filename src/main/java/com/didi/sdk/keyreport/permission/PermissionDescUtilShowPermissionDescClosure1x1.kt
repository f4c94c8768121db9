/*
 * Exposes a PermissionDescWindow's decorView as a bound, readable and writable Kotlin property
 * reference, so holders can read or replace that view through the reflection interface.
 */
package com.didi.sdk.keyreport.permission

import android.view.ViewGroup
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

/** Bound mutable reference to the decorView property of a [PermissionDescWindow]. */
internal class PermissionDescUtilShowPermissionDescClosure1x1(receiver: PermissionDescWindow) : MutablePropertyReference0(receiver) {
    /**
     * Reads through the bound receiver on each call, so it returns the current view.
     */
    override fun get(): Any? {
        return (receiver as PermissionDescWindow).decorView
    }

    /**
     * Values that are not a ViewGroup fail the cast and throw.
     */
    override fun set(value: Any?) {
        (receiver as PermissionDescWindow).decorView = value as ViewGroup
    }

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PermissionDescWindow::class.java)
    }

    override val name: String
        get() = "decorView"

    /**
     * Names the JVM getter: no arguments, returning ViewGroup.
     */
    override fun getSignature(): String {
        return "getDecorView()Landroid/view/ViewGroup;"
    }
}
