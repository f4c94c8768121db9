package com.didi.sdk.business.core.smartcall

/** States of an incoming-call reminder reported to the platform (`dUploadCallStatus`). */
class CallStatus {

    enum class Status(private val code: Int) {
        /** The driver has not granted the phone permission: the reminder can't be made. */
        NO_PERMISSION(-1);

        fun code() = code
    }
}
