/*
 * Downloads a resource over HTTP and streams it into a local file, running on the IO dispatcher.
 * downloadFile splits the URL with baseUrl() and path(), builds a new Retrofit client for each
 * call, and executes the DownloadService request synchronously. A successful body goes to
 * writeResponseBodyToDisk, which copies it in chunks. A non-success status, a thrown error or a
 * write failure is logged through Logger2 and reported as false rather than thrown.
 */
package com.didi.drn.download.pkg

import com.didi.drn.download.pkg.api.DownloadService
import com.didi.drn.download.pkg.utils.Logger2
import com.didi.drn.download.pkg.utils.baseUrl
import com.didi.drn.download.pkg.utils.path
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// 文件下载工具类，提供异步文件下载与本地写入功能
object FileDownloader {

    /**
     * 下载指定 URL 的资源并写入目标文件路径。
     * 该函数为挂起函数，基于 Coroutine IO 线程执行，请求执行与写入过程中抛出的异常将被捕获并返回 false。
     *
     * @param url 完整 URL（包含 scheme、host 与路径）
     * @param destinationPath 本地写入的目录路径
     * @param zipFileName 下载后保存的文件名
     * @return Boolean 下载并写入是否成功
     */
    suspend fun downloadFile(url: String, destinationPath: String, zipFileName: String): Boolean {
        // The work is moved to Dispatchers.IO because execute() below blocks the thread until the
        // response arrives.
        return withContext(Dispatchers.IO) {
            val origin = url.baseUrl()
            val file: String = url.path()

            // 以 URL 的 origin 作为 baseUrl 构建 Retrofit 实例
            val retrofit = Retrofit.Builder()
                .baseUrl(origin)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            val service = retrofit.create(DownloadService::class.java)
            // This only creates the Call; no request is sent until execute() runs inside
            // runCatching.
            val call = service.getFile(file)

            // runCatching turns any Throwable into false. This covers network errors and also a
            // failure to open the output file, since that happens outside
            // writeResponseBodyToDisk's try.
            runCatching {
                val response = call.execute()

                if (response.isSuccessful) {
                    writeResponseBodyToDisk(response.body(), destinationPath, zipFileName)
                } else {
                    Logger2.log("DownloadError, 服务器响应错误：${response.code()}")
                    false
                }
            }.getOrElse { e ->
                Logger2.log("DownloadError, 下载失败：${e.message}")
                false
            }
        }
    }

    /**
     * 将 ResponseBody 内容以流方式写入磁盘文件。
     * 采用固定缓冲区进行分块读写，避免一次性占用大量内存。
     *
     * @param body 服务器响应体
     * @param destination 文件目录路径
     * @param fileName 文件名
     * @return Boolean 写入是否成功
     */
    private fun writeResponseBodyToDisk(body: ResponseBody?, destination: String, fileName: String): Boolean {
        if (body == null) return false

        // The destination directory must already exist, and an existing file with the same name is
        // overwritten.
        val file = File("$destination/$fileName")
        val outputStream = FileOutputStream(file)
        val inputStream = body.byteStream()

        return try {
            // The body is copied in 4096-byte chunks. For example, a 10000-byte body is written as
            // 4096, 4096 and 1808 bytes, and then read returns -1.
            val buffer = ByteArray(4096)
            var read = inputStream.read(buffer)
            while (read != -1) {
                outputStream.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
            Logger2.log("DownloadSuccess, 文件下载成功：$destination")
            true
        } catch (e: IOException) {
            Logger2.log("DownloadError, 写入文件错误：${e.message}")
            false
        } finally {
            outputStream.close()
            inputStream.close()
        }
    }
}
