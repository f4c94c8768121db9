/*
 * Resolves resource ids into strings, colors, drawables and pixel sizes through the app context
 * from SpiDepsApi. It also converts dp to pixels, inflates layouts with one shared, lazily created
 * inflater, and fetches ViewModels. Because these extensions are class members, callers need an
 * ExtFunctionUtil receiver in scope, for example with(ExtFunctionUtil()) { ... }.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.foundation.tts.SpiDepsApi

class ExtFunctionUtil {

    /**
     * Ids of zero or below return an empty string without touching resources, so 0.getAsString()
     * gives "".
     */
    fun @receiver:StringRes Int.getAsString(): String = if (this <= 0) "" else SpiDepsApi.getAppContext().getString(this)

    fun @receiver:StringRes Int.getAsString(vararg params: Any?): String = if (this <= 0) "" else SpiDepsApi.getAppContext().resources.getString(this, *params)

    /**
     * Non-positive ids give 0, which as a color int is fully transparent black.
     */
    @ColorInt
    fun @receiver:ColorRes Int.getAsColor(): Int = if (this <= 0) 0 else SpiDepsApi.getAppContext().resources.getColor(this)

    @ColorInt
    fun String?.parseAsColor(@ColorInt default: Int = Color.TRANSPARENT): Int {
        // A null receiver, or text that parseColor throws on, yields default: "#FF0000" gives
        // opaque red, "red?" gives default.
        return this?.runCatching { Color.parseColor(this) }?.getOrDefault(default) ?: default
    }

    /**
     * Unlike the string and color helpers, this has no guard for non-positive ids.
     */
    fun @receiver:DrawableRes Int.getAsDrawable(): Drawable {
        return SpiDepsApi.getAppContext().resources.getDrawable(this)
    }

    fun @receiver:DimenRes Int.getAsPixels(): Int {
        return SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)
    }

    fun Number.dp2px(): Int {
        // Uses system display metrics, and toInt truncates, so 1.5 at density 1.0 gives 1.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    fun @receiver:LayoutRes Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) = layoutInflater.inflate(this, parent, attachToParent)

    /**
     * The cast to T is unchecked, so a mismatched T surfaces only where the caller uses the
     * result.
     */
    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T = layoutInflater.inflate(layout, this, attachToParent) as T

    /**
     * configLiveData runs on every call, even when the provider hands back an existing instance.
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(this)[T::class.java].apply(configLiveData)
    }

    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(owner)[T::class.java].apply(configLiveData)
    }

    companion object {
        @JvmStatic
        private val layoutInflater by lazy { LayoutInflater.from(SpiDepsApi.getAppContext()) }
    }
}
