package com.didichuxing.upgrade

import android.content.Context
import com.didi.payment.await
import com.didichuxing.upgrade.download.UpgradeCallback
import com.didichuxing.upgrade.download.UpgradeManager
import com.didichuxing.upgrade.model.UpgradeInfo
import com.didichuxing.upgrade.model.UpgradeResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.sigpipe.jbsdiff.Diff
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UpgradeManagerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val apk = ByteArray(20000) { (it % 251).toByte() }
    private val events = mutableListOf<String>()
    private var kept: File? = null

    private val callback = object : UpgradeCallback {
        override fun onStart() { events.add("start") }
        override fun onPause() {}
        override fun onDownloading(progress: Int) {}
        override fun onSuccess(file: File) { kept = file; events.add("success") }
        override fun onVerifying() { events.add("verify") }
        override fun onFailure(reason: Int) { events.add("failure:$reason") }
        override fun onError(errorType: Int, errorMsg: String?) { events.add("error") }
        override fun onProgress(progress: Int) {}
        override fun onCheckResult(hasUpdate: Boolean, upgradeResult: UpgradeResult?) {}
    }

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun download(body: ByteArray = apk, info: UpgradeInfo.() -> Unit) {
        events.clear()
        server.enqueue(MockResponse().setBody(Buffer().write(body)))
        UpgradeManager.getInstance().start(app, UpgradeInfo().apply { url = server.url("/app.apk").toString() }.apply(info), callback)
        await { events.any { it == "success" || it.startsWith("failure") || it == "error" } }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun fullApkIsKeptWhenItsMd5Matches() {
        download { md5 = md5(apk) }
        assertEquals(listOf("start", "verify", "success"), events)
        assertTrue(kept!!.readBytes().contentEquals(apk))
        val saved = app.getSharedPreferences("upgrade", Context.MODE_PRIVATE).getString("apk_path", null)
        assertEquals(kept!!.absolutePath, saved)

        download { md5 = "0".repeat(32) }
        assertEquals(listOf("start", "verify", "failure:7"), events)
    }

    @Test
    fun patchIsMergedIntoTheInstalledApkAndTheResultChecked() {
        val installed = File(app.filesDir, "installed.apk").apply { writeBytes(apk) }
        app.applicationInfo.sourceDir = installed.path
        val newApk = apk.copyOf().also { for (i in 5000 until 5100) it[i] = 7 } + ByteArray(300) { 1 }
        val patch = ByteArrayOutputStream().also { Diff.diff(apk, newApk, it) }.toByteArray()

        download(patch) { isFull = false; patchMd5 = md5(patch); md5 = md5(newApk); size = 1 }
        assertEquals(listOf("start", "verify", "success"), events)
        assertTrue(kept!!.readBytes().contentEquals(newApk))

        download(patch) { isFull = false; patchMd5 = "0".repeat(32); md5 = md5(newApk) }
        assertEquals(listOf("start", "verify", "failure:6"), events)
        download(patch) { isFull = false; patchMd5 = md5(patch); md5 = md5(apk) }
        assertEquals(listOf("start", "verify", "failure:7"), events)
    }
}
