package com.didi.tools.ultron.loader.download

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Fetches one library archive into its file. */
internal object TaskDownloader {

    class Task(val url: String, val file: File)

    fun download(task: Task): Result<Boolean> = runCatching {
        val connection = URL(task.url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} ${task.url}")
            task.file.parentFile?.mkdirs()
            connection.inputStream.use { input -> task.file.outputStream().use { input.copyTo(it) } }
            true
        } finally {
            connection.disconnect()
        }
    }
}
