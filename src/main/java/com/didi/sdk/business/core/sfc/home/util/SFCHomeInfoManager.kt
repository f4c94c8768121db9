package com.didi.sdk.business.core.sfc.home.util

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse

/** The home head info in use: the first index answer is kept until a publish clears it. */
object SFCHomeInfoManager {

    private var homeInfo: SFCIndexResponse.Data? = null

    fun getHomeInfo(indexData: SFCIndexResponse.Data): SFCIndexResponse.Data =
        homeInfo ?: indexData.also { homeInfo = it }

    fun clear() {
        homeInfo = null
    }
}
