package com.didi.drn.download.pkg

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.didi.drn.download.pkg.base.DownloadChainBuilder
import com.didi.drn.download.pkg.impl.DecryptChain
import com.didi.drn.download.pkg.impl.UnzipInterceptor
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.AesUtils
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class BundleDownloadTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val bundlesDir get() = File(BundleDownloadManager.getDRNBundlesPath(context))

    @After
    fun stop() = server.shutdown()

    private fun zip(text: String) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("index.android.bundle")); it.write(text.toByteArray()) }
    }.toByteArray()

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun model(bytes: ByteArray) = DownloadModel().apply {
        name = "biz"
        version = "2.0"
        url = server.url("/cdn/biz.zip").toString()
        md5 = md5(bytes)
    }

    @Test
    fun downloadFetchesVerifiesAndInstalls() {
        val bytes = zip("biz v2")
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))

        val result = runBlocking { BundleDownloadManager.download(context, model(bytes)).await() }

        assertEquals(BundleDownloadState.Success.state, result.state)
        assertEquals("biz v2", File(bundlesDir, "biz/2.0/index.android.bundle").readText())
        assertFalse(File(bundlesDir, "temp/biz@2.0.zip").exists())
        assertEquals("/cdn/biz.zip", server.takeRequest().path)
    }

    @Test
    fun changedFileFailsTheMd5CheckAndInstallsNothing() {
        val model = model(zip("biz v2"))
        server.enqueue(MockResponse().setBody(Buffer().write(zip("tampered"))))

        val result = runBlocking { BundleDownloadManager.download(context, model).await() }

        assertEquals(BundleDownloadState.MD5CheckFailed.state, result.state)
        assertFalse(File(bundlesDir, "biz/2.0").exists())
    }

    @Test
    fun fileDownloaderWritesTheBodyOrReportsAServerError() {
        server.enqueue(MockResponse().setBody("payload"))
        server.enqueue(MockResponse().setResponseCode(404))
        val dir = File(context.cacheDir, "dl").apply { mkdirs() }
        val url = server.url("/files/a.zip").toString()

        assertTrue(runBlocking { FileDownloader.downloadFile(url, dir.path, "a.zip") })
        assertEquals("payload", File(dir, "a.zip").readText())
        assertFalse(runBlocking { FileDownloader.downloadFile(url, dir.path, "b.zip") })
    }

    @Test
    fun presetAssetBundleIsDecryptedAndUnzipped() {
        val asset = AssetBundleModel().apply { name = "drn-demo"; version = "1.0.0"; fileName = "drn-demo@1.0.0.zip" }

        val result = runBlocking { BundleDownloadManager.handleAssetBundle(context, asset).await() }

        assertEquals(BundleDownloadState.Success.state, result.state)
        assertTrue(File(bundlesDir, "drn-demo/1.0.0/index.android.bundle").readText().contains("drnDemo"))
    }

    @Test
    fun decryptChainHandsTheDecryptedZipOnAndFailsOnGarbage() {
        val dir = File(bundlesDir, "temp").apply { mkdirs() }
        val iv = ByteArray(16) { it.toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AesUtils.AES_KEY.toByteArray(), "AES"), IvParameterSpec(iv))
        File(dir, "enc.zip").writeBytes(iv + cipher.doFinal(zip("secret")))
        File(dir, "bad.zip").writeBytes(ByteArray(40) { 7 })

        fun run(zipName: String) = runBlocking {
            DownloadChainBuilder().addChain(DecryptChain()).addChain(UnzipInterceptor()).build().handle(ChainRequest().also {
                it.bundleName = "enc"
                it.bundle.version = "1"
                it.bundlesDir = bundlesDir.path
                it.bundleDir = dir.path
                it.tempDir = dir.path + "/"
                it.zipName = zipName
            })
        }

        assertEquals(BundleDownloadState.Success.state, run("enc.zip").state)
        assertEquals("secret", File(bundlesDir, "enc/1/index.android.bundle").readText())
        assertFalse(File(dir, "aes_enc.zip").exists())
        assertEquals(BundleDownloadState.DecryptFailed.state, run("bad.zip").state)
    }
}
