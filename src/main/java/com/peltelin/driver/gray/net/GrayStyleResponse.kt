package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * 首页置灰开关的应答
 */
class GrayStyleResponse : BaseNetResponse() {

    var data: Data? = null

    class Data {
        @SerializedName("is_grey_style")
        var greyStyle: Int = 0

        fun isGreyStyle(): Boolean = greyStyle == 1
    }
}
