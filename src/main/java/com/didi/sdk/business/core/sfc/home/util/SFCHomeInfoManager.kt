package com.didi.sdk.business.core.sfc.home.util

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse

/** 当前使用的首页头部信息：保存首次 index 返回，直到发布行程时清除。 */
object SFCHomeInfoManager {

    private var homeInfo: SFCIndexResponse.Data? = null

    fun getHomeInfo(indexData: SFCIndexResponse.Data): SFCIndexResponse.Data =
        homeInfo ?: indexData.also { homeInfo = it }

    fun clear() {
        homeInfo = null
    }
}
