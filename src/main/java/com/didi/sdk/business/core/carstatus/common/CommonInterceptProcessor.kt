/*
 * Maps an intercept model's type code to an action and returns whether one was started.
 * handleIntercept takes the top activity from ActivityStackManager, or BizControllerProvider's
 * activity if there is none. It then shows a dialog for types 1 to 3, opens the intercept URL for
 * type 4, starts face verification for type 5, or shows PushConfig's helper for type 7. The face
 * verification outcome arrives later through onFaceVerifyResult.
 */
package com.didi.sdk.business.core.carstatus.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.api.BizControllerProvider
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.FaceVerify
import com.didi.sdk.business.api.FaceVerifyProvider
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorder as PushConfig
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.utils.StringUtils

/**
 * 通用拦截处理实现
 */
object CommonInterceptProcessor{
    // 处理拦截
    @JvmStatic
    fun handleIntercept(param: InterceptParam?): Boolean {
        val model = param?.model
        // A null param or model returns false, and so does any type code not handled below.
        if(param == null || model == null) {
            return false
        } else {
            var activity = ActivityStackManager.getInstance().topActivity
            // The fallback activity can still be null, so the branches that use it check
            // ActivityUtils.isUnavailable first.
            if(activity == null) {
                activity = BizControllerProvider.getInstance().activity as Activity?
            }
            when(model.type) {
                // 弹窗拦截
                1, 2, 3 -> {
                    if (model.dialogInfo == null || ActivityUtils.isUnavailable(activity)) {
                        return false
                    }
                    // This sets windowStyle to 1 on the model's own dialogInfo before it is shown.
                    model.dialogInfo?.windowStyle = 1
                    DialogManager.getInstance().showDialog(activity!!, model.dialogInfo, param.listener)
                    return true
                }
                // 人脸识别
                5 -> {
                    var data = model.otherData
                    if (data == null) {
                        return false
                    }
                    // A bizCode of zero or below falls back to 80000; for example, bizCode -1
                    // becomes 80000.
                    val params = FaceVerify.Params.Builder()
                        .setBizCode(if(data.bizCode > 0) data.bizCode else 80000)
                        .setFaceSession(data.faceSession)
                        .build()
                    // True means only that verification has started, because the result comes back
                    // asynchronously.
                    FaceVerifyProvider.getInstance().verify(params) { result -> onFaceVerifyResult(param, result) }
                    return true
                }
                // 打开拦截链接
                4 -> {
                    var data = model.otherData
                    // This guard rejects a missing or empty URL, so the empty-string fallback
                    // below is never actually used.
                    if (StringUtils.isEmpty(data?.interruptUrl) || ActivityUtils.isUnavailable(activity)) {
                        return false
                    }
                    AppRouter.getInstance().openUrl(activity!!, data?.interruptUrl ?: "")
                    return true
                }
                7 -> {
                    if (ActivityUtils.isUnavailable(activity)) {
                        return false
                    }
                    // If the activity is not a FragmentActivity, the as? cast passes null to show.
                    PushConfig.getHelper().show(activity as? FragmentActivity, null)
                    return true
                }
            }
        }
        return false
    }


    /**
     * 人脸识别结果回调
     */
    private fun onFaceVerifyResult(param: InterceptParam, result: FaceVerify.Result) {
        // When faceVerifyCallback is null, the result is dropped.
        param.faceVerifyCallback?.onResult(result.success)
    }
}
