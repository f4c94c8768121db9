package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.business.view.banner.HhBannerView
import com.google.gson.annotations.SerializedName

/** dGetSfcIndexActs 的返回：首页的 banner 活动。 */
class SFCActResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("acts")
        var acts: List<ActItem>? = null
    }

    class ActItem : HhBannerView.BannerItemData {
        @SerializedName("image")
        var image: String? = null

        @SerializedName("link")
        var link: String? = null

        /** "h5"：网页；"applets"：小程序。 */
        @SerializedName("type")
        var type: String? = null

        override fun getImageUrl(): String? = image
    }
}
