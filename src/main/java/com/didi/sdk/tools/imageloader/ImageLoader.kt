package com.didi.sdk.tools.imageloader

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.didi.sdk.tools.utils.Schedulers
import java.net.URL
import java.util.WeakHashMap

/**
 * 图片加载: 后台线程下载并解码, 主线程显示
 */
object ImageLoader {

    /** 每个 ImageView 最后一次请求的地址 (主线程读写) */
    private val requests = WeakHashMap<ImageView, String>()

    interface DisplayCallback {
        /** @return 是否已自行处理 */
        fun onLoadFail(): Boolean

        /** @return 是否已自行处理 (true 时不再设置到 ImageView) */
        fun onLoadSucceed(drawable: Drawable?): Boolean
    }

    @JvmStatic
    @JvmOverloads
    fun display(view: ImageView, url: String?, callback: DisplayCallback? = null) {
        requests[view] = url.orEmpty()
        if (url.isNullOrBlank()) {
            callback?.onLoadFail()
            return
        }
        Schedulers.executeOnDiskIO {
            val drawable = runCatching {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            }.getOrNull()?.let { BitmapDrawable(view.resources, it) }
            Schedulers.executeOnMainThread {
                // 列表复用: 只显示最后一次请求的图片
                if (requests[view] != url) return@executeOnMainThread
                if (drawable == null) {
                    callback?.onLoadFail()
                } else if (callback?.onLoadSucceed(drawable) != true) {
                    view.setImageDrawable(drawable)
                }
            }
        }
    }
}
