package com.peltelin.driver.app.third.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceHolder
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.model.dialog.DialogConfig
import com.didi.sdk.business.core.dispatch.DispatchRepository
import com.didi.sdk.business.core.dispatch.impl.DispatchAcceptCallback
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import kotlin.jvm.JvmStatic

/**
 * Dialog模块初始化：按钮的 scheme (callbackUrl) 请求及其结果处理；派单按钮 (extraParams) 走派单模块的请求并上报结果
 */
object DialogInitHelper {

    @JvmStatic
    fun init(app: Application) {
        DialogServiceHolder.getInstance().config = DialogConfig.build {
            setApp(app)
            setCallback(object : DialogConfig.Callback {
                override fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) {
                    if (buttonInfo.extraParams != null) {
                        DispatchRepository().request(buttonInfo.callbackUrl, DispatchAcceptCallback(DispatchCallback(buttonInfo)))
                    } else {
                        NetManager.getInstance().execute(NetRequest.Builder().path(buttonInfo.callbackUrl).build(), ButtonSchemeCallback(buttonInfo))
                    }
                }

                override fun notifyDialogAction(params: Map<String, Any?>) {
                }
            })
        }
    }
}
