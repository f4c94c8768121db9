/*
 * Property reference bound to one SoLoader that reads and writes its context, with owner, name and
 * signature describing that property to Kotlin reflection.
 */
package com.didi.tools.ultron.loader

import android.content.Context
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SoLoaderInitializedClosure(
        receiver: SoLoader
) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SoLoader::class.java)
    override val name: String get() = "context"
    override fun getSignature(): String = "getContext()Landroid/content/Context;"

    override fun get() = (receiver as SoLoader).context
    /**
     * The cast throws if given null or a value that is not a Context.
     */
    override fun set(value: Any?) {
        (receiver as SoLoader).context = value as Context
    }

}
