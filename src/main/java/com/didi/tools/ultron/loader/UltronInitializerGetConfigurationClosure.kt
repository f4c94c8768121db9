/*
 * Property reference bound to one UltronInitializer that reads and writes its configuration, typed
 * as the nested Configuration class, as the dollar-separated name in the signature shows.
 */
package com.didi.tools.ultron.loader

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class UltronInitializerGetConfigurationClosure(
        receiver: UltronInitializer
) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(UltronInitializer::class.java)
    override val name: String get() = "configuration"
    override fun getSignature(): String = "getConfiguration()Lcom/didi/tools/ultron/loader/UltronInitializer\$Configuration;"

    override fun get() = (receiver as UltronInitializer).configuration
    /**
     * Passing null or any other type fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as UltronInitializer).configuration = value as UltronInitializer.Configuration
    }

}
