/*
 * Selects zip entries that lie under the top-level lib directory.
 */
package com.didi.tools.ultron.loader

import java.io.File
import java.util.zip.ZipEntry

internal object LibEntryFilter : (ZipEntry) -> Boolean {

    override fun invoke(entry: ZipEntry): Boolean = isLibEntry(entry)

    fun isLibEntry(entry: ZipEntry): Boolean {
        // For example, lib/x86/a.so passes when the separator is '/', while assets/a.so never
        // does.
        return entry.name.startsWith("lib${File.separatorChar}")
    }
}
