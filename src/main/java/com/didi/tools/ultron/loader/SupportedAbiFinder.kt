/*
 * Finds the supported ABI that a native library entry belongs to: the first ABI in array order
 * whose lib/<abi>/…so pattern appears anywhere in the name, else null.
 */
package com.didi.tools.ultron.loader

internal class SupportedAbiFinder(private val supportedAbis: Array<String>) : (String) -> String? {

    override fun invoke(name: String): String? = findAbi(name)

    fun findAbi(name: String): String? {
        return supportedAbis.firstOrNull { abi ->
            Regex("lib/$abi/.*\\.so").containsMatchIn(name)
        }
    }
}
