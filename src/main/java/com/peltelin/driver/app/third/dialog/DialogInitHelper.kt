package com.peltelin.driver.app.third.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceHolder
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.model.dialog.DialogConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlin.jvm.JvmStatic

/**
 * Dialog模块初始化：按钮的 scheme (callbackUrl) 请求及其结果处理
 */
object DialogInitHelper {

    @JvmStatic
    fun init(app: Application) {
        DialogServiceHolder.getInstance().config = DialogConfig.build {
            setApp(app)
            setCallback(object : DialogConfig.Callback {
                override fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) {
                    val scheme = ButtonSchemeCallback(buttonInfo)
                    val dispatch = buttonInfo.extraParams?.let { DispatchCallback(buttonInfo) }
                    NetManager.getInstance().execute(NetRequest.Builder().path(buttonInfo.callbackUrl).build(),
                        object : NetRequestCallback<BaseNetResponse> {
                            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                                scheme.onReceiveResponse(id, result)
                                if (result?.errno == 0) dispatch?.onSuccess(result) else dispatch?.onFail(result)
                            }

                            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                                scheme.onReceiveError(id, response)
                                dispatch?.onFail(response)
                            }
                        })
                }

                override fun notifyDialogAction(params: Map<String, Any?>) {
                }
            })
        }
    }
}
