package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 推荐乘客卡片（dRecommendCard）
 */
class RecommendPsgResponse : BaseNetResponse() {
    @SerializedName("data") var data: Data? = null

    class Data(
        val type: Int = 0,
        val title: String? = null,
        val content: String? = null,
        @SerializedName("ad_url") val adUrl: String? = null,
        @SerializedName("ad_type") val adType: Int? = null,
        @SerializedName("web_url") val webUrl: String? = null,
        val ratio: Float = 0f,
        @SerializedName("style_info") val styleInfo: StyleInfo? = null
    ) : Serializable

    /** 弹窗关闭按钮样式 */
    class StyleInfo(
        val text: String? = null,
        @SerializedName("text_color") val textColor: String? = null,
        @SerializedName("start_color") val startColor: String? = null,
        @SerializedName("end_color") val endColor: String? = null
    ) : Serializable
}
