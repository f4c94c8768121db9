/*
 * Property reference bound to one SoLoader that reads and writes its ultronInitJob, a coroutine
 * Job; the signature carries the getter's JVM name, suffixed because the property is internal to
 * its module.
 */
package com.didi.tools.ultron.loader

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlinx.coroutines.Job

internal class SoLoaderLoadLibraryRemoteClosure1x1(
        receiver: SoLoader
) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SoLoader::class.java)
    override val name: String get() = "ultronInitJob"
    override fun getSignature(): String = "getUltronInitJob\$runtime_loader_release()Lkotlinx/coroutines/Job;"

    override fun get() = (receiver as SoLoader).ultronInitJob
    /**
     * Casting null or a non-Job value throws.
     */
    override fun set(value: Any?) {
        (receiver as SoLoader).ultronInitJob = value as Job
    }

}
