package com.didi.nav.driving.glidewrapper

import android.content.Context

/** 图片请求要暂停或恢复的所属页面。 */
class GlideWrapperBuilder(val context: Context)
