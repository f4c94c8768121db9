package com.draberio.bundle.manager

import android.app.Application
import com.didi.drn.bundle.manager.BundleSDKParamsImpl
import com.didi.drn.core.BundleManagementModuleConfig
import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.core.AssetBundleProcessor
import com.draberio.bundle.manager.core.BundleStore
import com.draberio.bundle.manager.core.DRNUpdater
import com.draberio.bundle.manager.core.GetBundleProcessor
import com.draberio.bundle.manager.core.GetBundleStatus
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.utils.ZipUtils
import com.didichuxing.apollo.sdk.ApolloSdk
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class BundleManagerTest {

    companion object {
        // one bundle server for the class, named by the drn.bundle.url setting: the Retrofit service is built once
        val server by lazy {
            MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0); System.setProperty("drn.bundle.url", url("/").toString()) }
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val bundlesDir get() = File(BundleDownloadManager.getDRNBundlesPath(app))

    private val logs get() = ShadowLog.getLogsForTag("DRN-BundleManager").map { it.msg }

    @Before
    fun setUp() {
        server
        BundleManager.context = app
        BundleStore.refresh() // the store's index of an earlier test's files
    }

    /** Starts the bundle manager, which unpacks the preset bundles on its own; waits for that. */
    private fun start() {
        val config = BundleManagementModuleConfig(7, "tok", 1, "9.1.0", mutableMapOf("deviceId" to "dev1"))
        BundleManager.init(app, BundleSDKParamsImpl(config))
        for (i in 0 until 100) if (logs.none { it.startsWith("AssetBundle包") }) Thread.sleep(50)
    }

    private fun zip(vararg entries: Pair<String, String>) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { z -> entries.forEach { z.putNextEntry(ZipEntry(it.first)); z.write(it.second.toByteArray()) } }
    }.toByteArray()

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun getBundle(name: String): DRNBundleResult {
        val latch = CountDownLatch(1)
        var result: DRNBundleResult? = null
        GetBundleProcessor().getBundle(name) { result = it; latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun presetBundlesAreUnpackedAtStartOnceUnlessTheManagerIsSwitchedOff() {
        ApolloSdk.setToggle("drn_bundle_manager_init", false, null)
        BundleManager.init(app, BundleSDKParamsImpl(BundleManagementModuleConfig(7, "off", 1, "9.1.0", mutableMapOf())))
        ApolloSdk.removeToggle("drn_bundle_manager_init")
        start()
        assertTrue(BundleStore.hasBundle("drn-demo", "1.0.0"))
        assertTrue(File(bundlesDir, "drn-demo/1.0.0/index.android.bundle").exists())
        assertEquals(listOf("AssetBundle包， unzipSuccess = true"), logs.filter { it.startsWith("AssetBundle包") || it.startsWith("预置包") })

        runBlocking { AssetBundleProcessor().handle() }
        assertTrue(logs.contains("预置包已经全部解压过了"))
    }

    @Test
    fun bundleServerQueriesCarryTheSdkParams() {
        start()
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"name":"biz","version":"3.0"}}"""))
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"bundles":[{"name":"a","version":"2"}]}}"""))

        val single = runBlocking { BundleRepo().requestSingleBundle("biz", "1.0") }
        val batch = runBlocking { BundleRepo().requestBatchBundle(listOf(DrnBundleMeta("a", "1"))) }

        assertEquals("3.0", single!!.data!!.version)
        assertEquals("2", batch!!.data!!.bundles[0].version)
        val singleRequest = server.takeRequest()
        assertEquals("/bundle/api/single/query", singleRequest.path)
        val body = singleRequest.body.readUtf8()
        listOf("\"token\":\"tok\"", "\"deviceId\":\"dev1\"", "\"appVersion\":\"9.1.0\"", "\"os\":\"android\"", "\"bundleName\":\"biz\"")
            .forEach { assertTrue(body, body.contains(it)) }
        val batchBody = server.takeRequest().body.readUtf8()
        assertTrue(batchBody, batchBody.contains("""[{\"name\":\"a\",\"version\":\"1\"}]"""))
    }

    @Test
    fun updaterInstallsTheVersionTheServerNames() {
        start()
        val bytes = zip("index.android.bundle" to "biz v3")
        val url = server.url("/cdn/biz.zip")
        val info = """{"code":0,"data":{"name":"biz","version":"3.0","url":"$url","md5":"${md5(bytes)}"}}"""
        // the updater asks for the bundle's info, then PushConfig.fetchBundle asks again for its md5 and version
        server.enqueue(MockResponse().setBody(info))
        server.enqueue(MockResponse().setBody(info))
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))

        runBlocking { DRNUpdater.checkUpdateSingleBundle("biz") }

        val installed = File(bundlesDir, "biz/3.0/index.android.bundle")
        for (i in 0 until 100) if (!installed.exists()) Thread.sleep(50)
        assertEquals("biz v3", installed.readText())
        server.takeRequest()
        server.takeRequest()
        assertEquals("/cdn/biz.zip", server.takeRequest().path)
    }

    @Test
    fun getBundleAnswersFromLocalBundlesOrTheServer() {
        start()
        assertEquals(GetBundleStatus.MissParams.status(), getBundle("").status)

        val local = getBundle("drn-demo")
        assertEquals(GetBundleStatus.Success.status(), local.status)
        assertEquals(File(bundlesDir, "drn-demo/1.0.0").path, local.path)

        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(GetBundleStatus.RequestFailed.status(), getBundle("unknown").status)
        server.takeRequest()
    }

    @Test
    fun unzipSkipsEntriesThatLeaveTheTarget() {
        val zipFile = File(app.cacheDir, "slip.zip").apply { writeBytes(zip("../evil.txt" to "x", "ok/a.txt" to "a")) }
        val target = File(app.cacheDir, "out")

        ZipUtils.unzip(zipFile.path, target)

        assertEquals("a", File(target, "ok/a.txt").readText())
        assertFalse(File(app.cacheDir, "evil.txt").exists())
    }
}
