/*
 * Extension helpers that turn resource ids into strings, colors, drawables and pixel sizes through
 * appContext, parse color strings, convert dp to pixels, inflate layouts with one shared inflater,
 * and fetch ViewModels from a store owner. The extensions are members of ExtFunctionUtil, so
 * callers need an instance as receiver in scope to use them.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {

    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            // Built from appContext on first use; every later inflation reuses this one inflater.
            LayoutInflater.from(appContext)
        }
    }

    /**
     * 获取资源文件
     *
     * 返回类型是 String
     */
    fun Int.getAsString(): String = if (this <= 0) "" else appContext.getString(this)

    // 带占位符的资源字符串，获取资源文件
    fun Int.getAsString(vararg params: Any?): String =
        if (this <= 0) "" else appContext.resources.getString(this, *params)

    // 获取color资源文件
    fun Int.getAsColor() = if (this <= 0) 0 else appContext.resources.getColor(this)

    fun String?.parseAsColor(default: Int = 0): Int {
        // A null string or one that Color.parseColor rejects both yield default, so "red" parses
        // but "#GG0000" returns default.
        return this?.let { runCatching { Color.parseColor(it) }.getOrDefault(default) } ?: default
    }

    // 获取drawable文件
    fun Int.getAsDrawable(): Drawable = appContext.resources.getDrawable(this)

    fun Int.getAsPixels() = appContext.resources.getDimensionPixelSize(this)

    fun Number.dp2px(): Int {
        // Uses system display metrics, and toInt truncates: at density 2.75, 1 dp gives 2.75, then
        // 2.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * With a null parent, the root view's layout params from the XML are not applied.
     */
    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    fun <T : View> ViewGroup.inflate(layout: Int, attachToParent: Boolean = false): T {
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    /**
     * 内联实现的方法我们会把源代码的实现拷贝到调用处执行，也不存在函数调用开销。
     * 最前面的 reified 这个修饰符非常牛逼，只有内联函数才能使用，经过这个修饰符修饰的泛型类型在运行时是可以拿到的，这就是大家所说的实化类型参数吧：）
     */
    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: T.() -> Unit = {}
    ): T {
        val factory = ViewModelProvider(owner)
        // get returns the instance already stored in the owner for this class, or creates one, so
        // configLiveData runs on every call, even on a reused ViewModel.
        val viewModel = factory.get(T::class.java)
        configLiveData(viewModel)
        return viewModel
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(
        configLiveData: T.() -> Unit = {}
    ): T {
        val factory = ViewModelProvider(this)
        val viewModel = factory.get(T::class.java)
        configLiveData(viewModel)
        return viewModel
    }
}
