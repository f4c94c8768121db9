/*
 * Models a scene card network response, whose JSON "data" object Gson maps into a nullable Data
 * holding an optional right card.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SceneCardResponse : BaseNetResponse() {
    /**
     * Stays null when the response JSON has no "data" field.
     */
    @SerializedName("data") var data: Data? = null

    class Data(@SerializedName("right_card") val rightCard: RightCard?) : Serializable
}
