package com.didi.sdk.tools.widgets

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import com.didi.sdk.tools.imageloader.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class KfWidgetsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun linksInTheTextGoToTheListener() {
        val clicks = mutableListOf<String>()
        val view = KfTextView(app)
        view.setOnLinkClickListener(object : KfTextView.OnLinkClickListener {
            override fun onTextLinkClicked(linkText: String, linkUrl: String) {
                clicks += "$linkText=$linkUrl"
            }
        })
        view.text = Html.fromHtml("see <a href=\"https://rules.example/\">the rules</a>", 0)
        val spans = (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans.single().onClick(view)
        assertEquals(listOf("the rules=https://rules.example/"), clicks)
    }

    @Test
    fun netImageIsLoadedOrReportsFailure() {
        val png = File(app.cacheDir, "icon.png")
        png.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val results = mutableListOf<String>()
        val callback = object : ImageLoader.DisplayCallback {
            override fun onLoadFail(): Boolean = results.add("fail").let { false }
            override fun onLoadSucceed(drawable: Drawable?): Boolean = results.add("ok").let { false }
        }
        val view = NetImageView(app)

        view.loadImage(png.toURI().toString(), callback = callback)
        settle { results.size == 1 }
        assertEquals(4, (view.drawable as BitmapDrawable).bitmap.width)

        view.loadImage(File(app.cacheDir, "none.png").toURI().toString(), callback)
        settle { results.size == 2 }
        view.loadImage(null, callback)
        assertEquals(listOf("ok", "fail", "fail"), results)
    }

    // the image is read on a background thread, then shown from the main looper
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
