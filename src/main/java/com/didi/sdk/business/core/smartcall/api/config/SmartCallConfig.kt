/*
 * Carries three optional smart call callbacks to SmartCall.initialize. The nested Builder collects
 * them through chained setters, and the companion build runs a block on a fresh Builder. Only the
 * view factory is required, because initialize rejects a config without it.
 */
package com.didi.sdk.business.core.smartcall.api.config

class SmartCallConfig(
    val uploadCallStatus: UploadCallStatus?,
    val createSmartCallView: CreateSmartCallView?,
    val openNotification: OpenNotification?
) {
    /**
     * Fields left unset stay null, and each setter returns this Builder so calls can chain.
     */
    class Builder {
        private var uploadCallStatus: UploadCallStatus? = null
        private var createSmartCallView: CreateSmartCallView? = null
        private var openNotification: OpenNotification? = null

        fun setUploadCallStatus(callStatus: UploadCallStatus) =
            apply { uploadCallStatus = callStatus }

        fun setCreateSmartCallView(smartView: CreateSmartCallView) =
            apply { createSmartCallView = smartView }

        fun setOpenNotification(openNotification: OpenNotification) =
            apply { this.openNotification = openNotification }

        fun build() = SmartCallConfig(uploadCallStatus, createSmartCallView, openNotification)
    }

    companion object {
        /** Configures a new [Builder] with [block] and builds the config from it. */
        inline fun build(block: Builder.() -> Unit) =
            Builder().apply(block).build()
    }
}
