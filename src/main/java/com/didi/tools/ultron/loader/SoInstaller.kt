package com.didi.tools.ultron.loader

import android.os.Build
import androidx.work.WorkManager
import com.didi.tools.ultron.loader.download.TaskDownloader
import java.io.File
import java.util.zip.ZipFile

/** Installs remote native libraries: fetches an item's archive and unpacks the libraries of the best ABI it holds. */
internal object SoInstaller {
    lateinit var workManager: WorkManager

    fun installItem(item: InstallConfig.Item) {
        val archive = File(item.dir, "${item.name}.zip")
        TaskDownloader.download(TaskDownloader.Task(item.url, archive)).getOrThrow()
        ZipFile(archive).use { zip ->
            val entries = zip.entries().toList().filter(LibEntryFilter)
            val finder = SupportedAbiFinder(Build.SUPPORTED_ABIS)
            val abi = Build.SUPPORTED_ABIS.firstOrNull { abi -> entries.any { finder(EntryNameMapper(it)) == abi } }
                ?: throw LibraryLoadException(item.name, "no library for ${Build.SUPPORTED_ABIS.joinToString()}")
            for (entry in entries.filter { finder(EntryNameMapper(it)) == abi }) {
                zip.getInputStream(entry).use { input ->
                    File(item.dir, File(entry.name).name).outputStream().use { input.copyTo(it) }
                }
            }
        }
        archive.delete()
    }
}
