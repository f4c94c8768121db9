package com.didi.onehybrid

import android.content.MutableContextWrapper
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebResourceResponse
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.factory.FusionWebViewFactory
import com.didi.onehybrid.android.wrapper.ValueCallbackImpl
import com.didi.onehybrid.android.wrapper.WebResourceResponseImpl
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.android.wrapper.GeolocationPermissionsCallbackImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class FusionWebViewFactoryTest {

    @Test
    fun createsAWebViewOrReusesAPooledOneOnTheCallersContext() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val factory = FusionWebViewFactory()

        val created = factory.createWebView(app) as FusionBaseWebView
        assertSame(app, (created.context as MutableContextWrapper).baseContext)

        WebViewPool.release(created)
        val reused = factory.createWebView(activity)
        assertSame(created, reused)
        assertSame(activity, (created.context as MutableContextWrapper).baseContext)
        assertEquals(0, WebViewPool.size())
        assertNotSame(created, factory.createWebView(activity))
    }

    @Test
    fun wrappersHandCallsToTheWebkitObjects() {
        val received = ArrayList<Any?>()
        ValueCallbackImpl(ValueCallback<String> { received.add(it) }).onReceiveValue("v")
        GeolocationPermissionsCallbackImpl(GeolocationPermissions.Callback { o, allow, retain ->
            received.add(listOf(o, allow, retain))
        }).invoke("https://h5.example", true, false)
        assertEquals(listOf("v", listOf("https://h5.example", true, false)), received)

        val origin = WebResourceResponse("text/html", "utf-8", ByteArrayInputStream(ByteArray(0)))
        val response = WebResourceResponseImpl(origin)
        response.setMimeType("image/png")
        response.setStatusCodeAndReasonPhrase(404, "Not Found")
        assertEquals("image/png", origin.mimeType)
        assertEquals(404, response.getStatusCode())
        assertEquals("Not Found", response.getReasonPhrase())
        assertSame(origin, response.getOriginEntity())
    }
}
