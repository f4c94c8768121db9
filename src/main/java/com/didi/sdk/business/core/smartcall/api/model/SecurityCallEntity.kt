package com.didi.sdk.business.core.smartcall.api.model

import com.google.gson.annotations.SerializedName

/** An incoming-call reminder pushed by the platform: the order and the phone it is about. */
class SecurityCallEntity {
    @SerializedName("oid")
    private var oid: String? = null

    @SerializedName("phone_id")
    private var phoneId: String? = null

    @SerializedName("phone_type")
    private var phoneType: Int? = null

    fun oid() = oid

    fun phoneId() = phoneId

    fun phoneType() = phoneType
}
