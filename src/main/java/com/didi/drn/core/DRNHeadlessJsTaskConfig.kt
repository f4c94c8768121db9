package com.didi.drn.core

import com.facebook.react.bridge.WritableMap

/**
 * 无界面 JS 任务的配置
 *
 * @param taskKey JS 中注册的任务名
 * @param bundlePath assets 中的 bundle 路径
 */
class DRNHeadlessJsTaskConfig(
    val taskKey: String,
    val data: WritableMap?,
    val bundlePath: String
)
