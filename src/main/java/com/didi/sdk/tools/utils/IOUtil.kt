/*
 * Static helpers for reading a text file into a string, copying streams, resolving a Uri to a file
 * path, deleting files by age and saving bytes or streams to a path. The byte-array save funnels
 * into the stream save, which uses copy for the buffered transfer. Several helpers report failure
 * as null or false instead of throwing, while copy propagates IOException and deleteExpired
 * catches nothing.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.net.Uri
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter
import kotlin.jvm.JvmStatic

class IOUtil {

    companion object {

        @JvmStatic
        fun readAsString(path: String): String? = try {
            readFully(FileReader(path))?.trim()
        } catch (ignored: Throwable) {
            null
        }

        /**
         * use closes the reader even when reading throws, since readFullyNoClose never closes it.
         */
        private fun readFully(reader: Reader): String? = reader.use { readFullyNoClose(it) }

        private fun readFullyNoClose(reader: Reader): String {
            val buffer = CharArray(1024)
            val writer = StringWriter()
            while (true) {
                val count = reader.read(buffer)
                // read returns -1 only at end of input, and short reads are written as they come:
                // a 2500-char file arrives as 1024, 1024 and 452.
                if (count == -1) break
                writer.write(buffer, 0, count)
            }
            return writer.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copy(`in`: InputStream, out: OutputStream): Int {
            var ret = 0
            try {
                val BUFFER_SIZE = 8192
                val buffer = ByteArray(BUFFER_SIZE)
                var read: Int
                while (true) {
                    read = `in`.read(buffer)
                    if (read == -1) {
                        break
                    }
                    // ret is the total number of bytes passed to out, which is the method's return
                    // value.
                    ret += read
                    out.write(buffer, 0, read)
                }
            } finally {
                // The flush runs even if a read or write throws, but neither stream is closed, so
                // the caller still owns both.
                out.flush()
            }
            return ret
        }

        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            // A file Uri carries its path directly, and any other scheme is queried through the
            // ContentResolver.
            if ("file" == uri.scheme) {
                return uri.path
            } else {
                var res: String? = null
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        // Reads column 1 of the first row of a query with a null projection. With
                        // no cursor or no rows, res stays null.
                        res = cursor.getString(1)
                    } finally {
                        cursor.close()
                    }
                }
                return res
            }
        }
    }

    class File {

        companion object {

            // Recursively deletes every file whose last-modified time is accepted by acceptAction.
            @JvmStatic
            fun deleteExpired(file: java.io.File?, acceptAction: (Long) -> Boolean) {
                if (file == null) return
                if (!file.exists()) return
                // Only files are deleted and directories are kept. A null from listFiles is
                // skipped.
                if (file.isDirectory) file.listFiles()?.forEach { deleteExpired(it,acceptAction) }
                else deleteExpiredFile(file,acceptAction)
            }

            @JvmStatic
            private fun deleteExpiredFile(file: java.io.File, acceptAction: (Long) -> Boolean) {
                if (!file.exists()) return
                // acceptAction gets lastModified in epoch millis. For example, { it < now -
                // 86_400_000 } removes files older than a day.
                if (acceptAction(file.lastModified())) file.delete()
            }

            @JvmStatic
            fun save(uri: Uri, data: ByteArray?) {
                val path = uri.path
                try {
                    // Writes to uri.path whatever the scheme, and an IOException is printed, not
                    // thrown.
                    val bos = BufferedOutputStream(FileOutputStream(path))
                    bos.write(data)
                    bos.flush()
                    bos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            @JvmStatic
            fun save(`in`: InputStream?, fileName: String?): Boolean {
                if (`in` == null || fileName == null) return false
                var saved = false
                try {
                    FileOutputStream(fileName).use { output ->
                        copy(`in`, output)
                        // saved becomes true only after copy returns, so any throw leaves false.
                        // The input stream is left open.
                        saved = true
                    }
                } catch (t: Throwable) {
                    // failures are reported through the return value
                }
                return saved
            }

            @JvmStatic
            fun save(bytes: ByteArray?, fileName: String?): Boolean {
                // Wraps the bytes so that the stream overload's false-on-failure handling applies.
                return save(ByteArrayInputStream(bytes), fileName)
            }

        }

    }

    class Stream {

        companion object {

            @JvmStatic
            fun closeQuietly(s: Closeable?): Closeable? = s.closeQuietly()

            @JvmStatic
            fun getInputStream(context: Context, uri: Uri): InputStream? = try {
                // Only FileNotFoundException maps to null, and the caller must close the returned
                // stream.
                context.contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                null
            }

        }

    }

}
