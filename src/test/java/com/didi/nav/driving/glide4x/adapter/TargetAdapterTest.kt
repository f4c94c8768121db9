package com.didi.nav.driving.glide4x.adapter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.didi.nav.driving.glidewrapper.transformation.CenterCropTransformation
import com.didi.nav.driving.glidewrapper.transformation.RoundRectTransformation
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TargetAdapterTest {

    private class Recorder : TargetWrapper<String> {
        val calls = mutableListOf<String>()
        override fun onLoadStarted(placeholder: Drawable?) { calls += "started" }
        override fun onResourceReady(resource: String) { calls += "ready:$resource" }
        override fun onLoadCleared(placeholder: Drawable?) { calls += "cleared" }
        override fun onLoadFailed(errorDrawable: Drawable?) { calls += "failed" }
        override fun onStart() { calls += "start" }
        override fun onStop() { calls += "stop" }
        override fun onDestroy() { calls += "destroy" }
    }

    @Test
    fun glideTargetsHandTheirCallbacksToTheWrapper() {
        val custom = Recorder()
        CustomTargetAdapter(custom, 10, 10).apply {
            onStart()
            onLoadStarted(ColorDrawable())
            onResourceReady("a.png", null)
            onLoadFailed(null)
            onLoadCleared(null)
            onStop()
            onDestroy()
        }
        assertEquals(listOf("start", "started", "ready:a.png", "failed", "cleared", "stop", "destroy"), custom.calls)

        val simple = Recorder()
        SimpleTargetAdapter(simple).apply {
            onLoadStarted(null)
            onResourceReady("b.png", null)
        }
        assertEquals(listOf("started", "ready:b.png"), simple.calls)

        assertEquals(0, CenterCropTransformation().type)
        assertEquals(1, RoundRectTransformation(8).type)
    }
}
