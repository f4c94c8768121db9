package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** 司机可开关的模式设置项（1 = 开）。 */
open class Switch : Serializable {
    @SerializedName("is_open")
    var open: Int = 0

    fun isOpen(): Boolean = open == 1
}
