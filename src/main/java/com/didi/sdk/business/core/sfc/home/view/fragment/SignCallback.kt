/*
 * Reacts to the outcome of a privacy-protocol prompt; only a successful signing has any effect.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import com.didi.sdk.business.api.PrivacyProtocolServiceProvider
import com.didi.sdk.business.core.home.api.HomeApi

/**
 * 隐私协议展示回调
 * 责任：处理协议签署结果
 */
class SignCallback internal constructor() : PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback {

    override fun onDialogShown() {
    }

    override fun onSignSucceed() {
        // Records the signature through HomeApi; the shown, refused and failed outcomes leave it
        // unchanged.
        HomeApi.get().markPrivacySigned()
    }

    override fun onRefused() {
    }

    override fun onSignFailed() {
    }
}
