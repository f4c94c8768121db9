package com.didi.sdk.business.core.hotmap

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.common.util.MapVendorUtil
import com.didi.common.map.MapVendor
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.api.HotMapApi

/** [com.didi.sdk.business.core.hotmap.api.HotMapManager] 背后的热力图模块：打开 [HotMapActivity]。 */
class HotMapApiImpl : HotMapApi {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    override fun getMapType(): MapVendor = MapVendorUtil.resolveVendor(MapVendor.DIDI, context)

    override fun showMap(activity: FragmentActivity?, pushConfig: MapServiceProvider.PushConfig?) =
        showMapWithCallbacks(activity, pushConfig, null, null, null)

    override fun showMapWithOptions(activity: FragmentActivity?, pushConfig: MapServiceProvider.PushConfig?,
                                    mapCallback: HotMapApi.MapCallback?, optionsCallback: HotMapApi.OptionsCallback?) =
        showMapWithCallbacks(activity, pushConfig, mapCallback, optionsCallback, null)

    override fun showMapWithCallbacks(activity: FragmentActivity?, pushConfig: MapServiceProvider.PushConfig?,
                                      mapCallback: HotMapApi.MapCallback?, optionsCallback: HotMapApi.OptionsCallback?,
                                      finishCallback: HotMapApi.FinishCallback?) {
        HotMapActivity.start(activity ?: return, pushConfig, mapCallback, optionsCallback, finishCallback)
    }
}
