package com.didi.sdk.foundation.share.view

import com.didi.onekeyshare.entity.SharePlatform
import com.didi.onekeyshare.view.IShareCallbackView
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.tools.utils.ktx.appContext
import com.peltelin.driver.R

/**
 * 告知司机微信直接分享的结果。
 */
open class WxDirectShareCallbackView : IShareCallbackView {

    override fun onShareResult(platform: SharePlatform?, success: Boolean) {
        ToastHelper.getInstance().showToast(appContext.getString(if (success) R.string.share_succeeded else R.string.share_failed))
    }
}
