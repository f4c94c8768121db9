package com.didi.drn

import android.os.Looper
import com.didi.drn.business.delegate.BizProcessResponse
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.business.delegate.DelegateRegistry
import com.didi.drn.business.delegate.LoadResult
import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.core.DRNInstanceConfig
import com.didi.drn.exception.interceptor.ExceptionInterceptor
import com.didi.drn.exception.interceptor.ExceptionInterceptorChainImpl
import com.didi.drn.exception.interceptor.ExceptionRequest
import com.didi.drn.lifecycle.DRNState
import com.didi.drn.offline.DRNOfflineBundleProcessor
import com.didi.drn.offline.FindBundleFromPkgCoroutine
import com.didi.drn.util.interceptor.Interceptor
import com.didi.drn.util.interceptor.Request
import com.didi.drn.util.interceptor.Response
import com.didi.drn.util.isDrnSchemePath
import com.didi.drn.util.isHttpPath
import com.didi.drn.util.paramCheck
import com.didi.drn.util.urlDecode
import com.didi.drn.util.urlQuerySplit
import com.didi.drn.util.urlSplit
import com.didichuxing.pkg.download.OfflinePkgMgr
import com.didichuxing.pkg.download.pojo.ManifestBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class DRNCoreTest {

    @Test
    fun headlessTaskStartsOnceTheContextExistsThenDirectly() {
        val config = DRNHeadlessJsTaskConfig("SyncTask", null, "drn/headless.android.bundle")
        fun starts() = ShadowLog.getLogsForTag("DRNServiceManager").count { it.msg == "onHeadlessJsTaskStart: " }
        DRNServiceManager.startTask(config)
        assertEquals(0, starts())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, starts())

        DRNServiceManager.startTask(config)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(starts() > 1)
    }

    @Test
    fun delegatesAreFoundByClassNameOrKeyAndRemoved() {
        val delegate = object : DRNBusinessDelegate {
            override fun processLoadResult(loadResult: LoadResult) =
                BizProcessResponse().setBizDownGrade(!loadResult.isSuccess)
        }
        DelegateRegistry.INSTANCE.register(delegate)
        DelegateRegistry.INSTANCE.registerWithKey("order", delegate)
        assertSame(delegate, DelegateRegistry.INSTANCE.findDelegate(delegate.javaClass.name))
        assertSame(delegate, DelegateRegistry.INSTANCE.findDelegate("order"))

        val response = DelegateRegistry.INSTANCE.findDelegate("order").processLoadResult(LoadResult().setSuccess(false))
        assertTrue(response.isBizDownGrade)
        assertTrue(response.isFinishCurrentDrnContainer)

        DelegateRegistry.INSTANCE.unregister("order")
        assertNull(DelegateRegistry.INSTANCE.findDelegate("order"))
        DelegateRegistry.INSTANCE.registerWithKey("order", delegate)
        DelegateRegistry.INSTANCE.removeDelegate(delegate)
        assertNull(DelegateRegistry.INSTANCE.findDelegate("order"))
        assertNull(DelegateRegistry.INSTANCE.findDelegate(delegate.javaClass.name))
    }

    @Test
    fun stateEventsReachTheirObservers() {
        val events = mutableListOf<String>()
        DRNState.addAppObserver(object : DRNState.DRNAppStateListener {
            override fun onActive() { events += "active" }
            override fun onBackground() { events += "background" }
        })
        DRNState.addDRNContainerObserver(object : DRNState.DRNContainerStateListener {
            override fun onAppear() { events += "appear" }
            override fun onDisAppear() { events += "disappear" }
        })
        DRNState.onActive()
        DRNState.onAppear()
        DRNState.onDisAppear()
        DRNState.onBackground()
        assertEquals(listOf("active", "appear", "disappear", "background"), events)
    }

    @Test
    fun exceptionChainStopsAtTheFirstInterceptorThatHandles() {
        val seen = mutableListOf<String>()
        val passOn = object : ExceptionInterceptor {
            override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>): Response<Boolean> {
                seen += "log"
                return chain.proceed(chain.request())
            }
        }
        val fatalOnly = object : ExceptionInterceptor {
            override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>): Response<Boolean> {
                seen += "fatal"
                return if (chain.request().data.isFatal) Response(true) else chain.proceed(chain.request())
            }
        }
        fun handle(fatal: Boolean): Boolean {
            val request = Request(ExceptionRequest(RuntimeException("js"), fatal))
            return ExceptionInterceptorChainImpl(listOf(passOn, fatalOnly), 0, request).proceed(request).data
        }
        assertTrue(handle(true))
        assertFalse(handle(false))
        assertEquals(listOf("log", "fatal", "log", "fatal"), seen)
    }

    @Test
    fun urlHelpers() {
        assertEquals(Pair("drn://router/page", "a=1&b=x"), urlSplit(" drn://router/page?a=1&b=x "))
        assertEquals(mapOf("a" to "1", "b" to ""), urlQuerySplit("a=1&b"))
        assertEquals(mapOf("url" to "https://x.cn/p?id=7"), urlQuerySplit("url=https://x.cn/p?id=7"))
        assertEquals("a b/c", urlDecode("a%20b%2Fc"))
        assertTrue(isDrnSchemePath("drn://router/page"))
        assertFalse(isHttpPath("drn://router/page"))
        assertTrue(paramCheck(DRNInstanceConfig.Builder().setUrl("drn://router/page").setModuleName("m").build()))
        val missing = runCatching { paramCheck(DRNInstanceConfig.Builder().setUrl("drn://router/page").build()) }
        assertTrue(missing.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun offlineLookupBuildsAConfigFromLocalPathsOrFailsOnce() {
        OfflinePkgMgr.getInstance().install("https://cdn.example/base.bundle", "rn", ManifestBean("/pkg/base.bundle", "base"))
        OfflinePkgMgr.getInstance().install("https://cdn.example/biz.bundle", "rn", ManifestBean("/pkg/biz.bundle", "biz"))
        OfflinePkgMgr.getInstance().install("https://cdn.example/page.bundle", "rn", ManifestBean("/pkg/page.bundle", "page"))

        fun lookup(vararg urls: String): Pair<DRNInstanceConfig?, Int?> {
            val config = DRNInstanceConfig.Builder().setUrl("drn://router/page").setPageName("p")
                .setBundleUrls(urls.toList()).build()
            val latch = CountDownLatch(1)
            var found: DRNInstanceConfig? = null
            var failure: Int? = null
            val listener = object : DRNOfflineBundleProcessor.DRNInstanceListener {
                override fun onSuccess(config: DRNInstanceConfig) { found = config; latch.countDown() }
                override fun onFail(code: Int, msg: String) { failure = code; latch.countDown() }
            }
            runBlocking {
                FindBundleFromPkgCoroutine(config, ArrayList(), AtomicBoolean(false), listener, AtomicReference(null)).invoke(this)
            }
            assertTrue(latch.await(5, TimeUnit.SECONDS))
            return Pair(found, failure)
        }

        // the lookups answer in any order; each path keeps its url's place
        repeat(20) {
            val (config, _) = lookup("https://cdn.example/base.bundle?v=2", "https://cdn.example/biz.bundle", "https://cdn.example/page.bundle")
            assertEquals("base", config!!.moduleName)
            assertEquals("p", config.pageName)
            assertEquals(listOf("/pkg/base.bundle", "/pkg/biz.bundle", "/pkg/page.bundle"), config.bundleUrls)
        }

        assertEquals(OfflinePkgMgr.ERROR_NO_PKG, lookup("https://cdn.example/base.bundle", "https://cdn.example/none.bundle").second)
    }
}
