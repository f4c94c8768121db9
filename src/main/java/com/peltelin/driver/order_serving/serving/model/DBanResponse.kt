/*
 * Models a network response whose optional data payload, read by Gson through the serialized
 * names, carries a status code, a toast text and a title.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * DBan Response
 */
class DBanResponse(
        @SerializedName("data")
        val data: Data?) : BaseNetResponse() {

    /**
     * Implements Serializable, so instances can go through Java serialization; each field is
     * filled from the JSON key in its annotation.
     */
    class Data(
            @SerializedName("status")
            val status: Int,

            @SerializedName("toast_text")
            val toastText: String,

            @SerializedName("has_baned_title")
            val hasBanedTitle: String
    ) : Serializable
}
