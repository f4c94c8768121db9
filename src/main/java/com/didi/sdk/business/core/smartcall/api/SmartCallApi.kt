package com.didi.sdk.business.core.smartcall.api

import com.didi.sdk.business.core.smartcall.api.config.SmartCall
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

/** Starts an incoming-call reminder with the view that [SmartCall] was given; one at a time. */
class SmartCallApi private constructor() {

    @Volatile
    private var processing = false

    fun isBusy() = processing

    fun setProcessing(processing: Boolean) {
        this.processing = processing
    }

    fun startSecurityCall(entity: SecurityCallEntity) {
        val view = SmartCall.getSmartView()
        if (view == null) {
            processing = false
            return
        }
        view.createSmartCallView(entity)
    }

    companion object {
        @JvmStatic
        val instance by lazy { SmartCallApi() }
    }
}
