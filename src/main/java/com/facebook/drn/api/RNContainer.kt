package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

/**
 * RN 容器控制接口
 */
public interface RNContainer {
    /**
     * 页面可见
     */
    public fun onResume(activity: Activity?)

    /**
     * 页面不可见
     */
    public fun onPause(activity: Activity?)

    /**
     * 关闭页面
     */
    public fun onDestroy(activity: Activity?)

    /**
     * 尝试重载代码
     *
     * @param context 上下文
     * @param reason  重载原因
     * @return 是否支持尝试重载
     */
    public fun reload(context: Context, reason: String): Boolean

    /**
     * 获取当前页面信息
     *
     * @return JSONObject
     */
    public fun acquirePageInfo(): JSONObject

    /**
     * 显示错误视图
     *
     * @param errorViewDelegate 错误视图代理
     */
    public fun showErrorView(errorViewDelegate: ErrorViewDelegate)
}
