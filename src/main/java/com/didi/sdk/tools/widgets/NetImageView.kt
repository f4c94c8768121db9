package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.didi.sdk.tools.imageloader.ImageLoader

/**
 * 加载网络图片的 ImageView
 */
open class NetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @JvmOverloads
    fun loadImage(url: String?, callback: ImageLoader.DisplayCallback? = null) = ImageLoader.display(this, url, callback)

    fun setImageUrl(url: String?) = loadImage(url)

    fun loadUrl(url: String?) = loadImage(url)

    fun setImage(url: String?) = loadImage(url)

    fun setImage(@androidx.annotation.DrawableRes resId: Int) = setImageResource(resId)

    companion object {
        @JvmStatic
        fun setImageUrl(view: NetImageView?, url: String?) {
            view?.setImageUrl(url)
        }
    }
}
