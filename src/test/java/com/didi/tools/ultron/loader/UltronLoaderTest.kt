package com.didi.tools.ultron.loader

import android.os.Build
import com.didi.tools.ultron.loader.download.RecheckNetworkLambda
import com.didi.tools.ultron.loader.download.RetryFailedTasksLambda
import com.didi.tools.ultron.loader.download.StartDownloadTaskLambda
import com.didi.tools.ultron.loader.download.TaskDownloader
import com.didi.tools.ultron.loader.download.WorkManagerWorkaround
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class UltronLoaderTest {

    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val dir get() = File(RuntimeEnvironment.getApplication().filesDir, "ultron")

    @After
    fun stop() {
        server.shutdown()
        WorkManagerWorkaround.failedTasks.clear()
    }

    @Test
    fun installUnpacksTheLibrariesOfTheDevicesAbiOnly() = runBlocking {
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z ->
                for (name in listOf("lib/${Build.SUPPORTED_ABIS[0]}/libmap.so", "lib/mips64/libother.so", "assets/readme.txt")) {
                    z.putNextEntry(ZipEntry(name)); z.write(name.toByteArray()); z.closeEntry()
                }
            }
        }.toByteArray()
        server.enqueue(MockResponse().setBody(Buffer().write(zip)))

        InstallBootCoroutine(InstallConfig.Item("map", server.url("/map.zip").toString(), dir)).invoke(this)

        assertEquals(listOf("libmap.so"), dir.list()!!.sorted())
    }

    @Test
    fun failedDownloadsAreKeptAndRetriedOnceTheNetworkIsBack() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))
        val task = TaskDownloader.Task(server.url("/lib.zip").toString(), File(dir, "lib.zip"))

        assertTrue(StartDownloadTaskLambda(task).invoke(this).isFailure)
        assertEquals(listOf(task), WorkManagerWorkaround.failedTasks)

        WorkManagerWorkaround.url = server.url("/").toString()
        repeat(2) { server.enqueue(MockResponse().setBody("so")) }
        assertTrue(RecheckNetworkLambda().invoke(this))
        RetryFailedTasksLambda().invoke(this)
        assertTrue(WorkManagerWorkaround.failedTasks.isEmpty())
        assertEquals("so", task.file.readText())

        WorkManagerWorkaround.url = "http://127.0.0.1:1/"
        assertFalse(RecheckNetworkLambda().invoke(this))
    }
}
