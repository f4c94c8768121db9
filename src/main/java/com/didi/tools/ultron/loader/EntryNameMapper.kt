/*
 * Maps a zip entry to its name unchanged, for use as a plain function value.
 */
package com.didi.tools.ultron.loader

import java.util.zip.ZipEntry

internal object EntryNameMapper : (ZipEntry) -> String {

    override fun invoke(entry: ZipEntry): String = getEntryName(entry)

    fun getEntryName(entry: ZipEntry): String {
        return entry.name
    }
}
