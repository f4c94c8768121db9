/*
 * Holds process-wide smart call callbacks: initialize copies them from a SmartCallConfig, and the
 * getters read them back. Every getter returns null until initialize succeeds.
 */
package com.didi.sdk.business.core.smartcall.api.config

import kotlin.jvm.JvmStatic

object SmartCall {

    private var uploadCallStatus: UploadCallStatus? = null

    private var createSmartCallView: CreateSmartCallView? = null

    private var openNotification: OpenNotification? = null

    @JvmStatic
    fun getInstance() = this

    /**
     * Throws IllegalArgumentException when the config has no view factory. The throw comes before
     * any assignment, so earlier values stay in place.
     */
    fun initialize(config: SmartCallConfig) {
        config.createSmartCallView?.let {
            createSmartCallView = it
        } ?: throw IllegalArgumentException("[\u6765\u7535\u63d0\u9192]: \u8bf7\u63d0\u4f9bView\uff01")
        uploadCallStatus = config.uploadCallStatus
        openNotification = config.openNotification
    }

    fun getCallStatus() = uploadCallStatus

    fun getSmartView() = createSmartCallView

    fun getOpenNotification() = openNotification
}
