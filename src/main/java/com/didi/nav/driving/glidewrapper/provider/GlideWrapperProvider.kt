/*
 * Declares what a Glide wrapper implementation must supply: preloading a request, loading it into
 * an ImageView or a TargetWrapper, and pausing or resuming the requests tied to a
 * GlideWrapperBuilder.
 */
package com.didi.nav.driving.glidewrapper.provider

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface GlideWrapperProvider {

    /** 预加载资源文件 */
    fun <R> preload(builder: RequestWrapperBuilder<R>)

    /** 加载图片到指定的View */
    fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView)

    /**
     * Both parameters share the type R, so a target can only receive the result type that its
     * request builder produces.
     */
    fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>)

    /** 可用于页面生命周期显式调用，如在onResume调用可以让被暂停的请求继续执行 */
    fun resumeRequests(builder: GlideWrapperBuilder)

    /** 可用于页面生命周期显式调用，如在onPause调用可以让正在执行的请求暂停 */
    fun pauseRequests(builder: GlideWrapperBuilder)

}
