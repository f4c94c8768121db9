package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A mode-settings item the driver can switch on and off (1 = on). */
open class Switch : Serializable {
    @SerializedName("is_open")
    var open: Int = 0

    fun isOpen(): Boolean = open == 1
}
