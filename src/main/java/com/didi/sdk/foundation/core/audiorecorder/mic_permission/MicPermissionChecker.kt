package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.permission.KFPermissionConstants
import com.didi.sdk.foundation.permission.PermissionManager
import com.didi.sdk.foundation.permission.PermissionUtils
import com.didi.sdk.foundation.permission.R

/**
 * 麦克风权限检查与申请，结果分发给录音监听
 */
class MicPermissionChecker(
    private val _activity: () -> FragmentActivity?,
    private val _passportManager: BizPassportManagerDelegate,
    private val _onlineStateManager: BizOnlineStateManagerDelegate,
    private val _orderServingManager: BizOrderServingManagerDelegate,
    private val _viewService: BizViewServiceDelegate
) {

    companion object {
        private const val REQUEST_CODE_MIC = 0x6d
    }

    fun isMicPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            AudioRecordBizHolder.getAppContext(), Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkMicPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        notifyResult(isMicPermissionGranted(), callback)
    }

    fun requestMicPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val activity = curPage ?: _activity()
        if (isMicPermissionGranted() || activity == null) {
            notifyResult(isMicPermissionGranted(), callback)
            return
        }
        // 申请期间展示麦克风权限说明卡片，得到结果后移除
        val cardView = _viewService.get()?.getPermissionFloatCardView(activity)
            ?.setTitle(KFPermissionConstants.getMicWindowTitle())
            ?.setContent(KFPermissionConstants.getMicWindowContent())
            ?.view
        PermissionManager.request(activity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE_MIC) { granted ->
            (cardView?.parent as? ViewGroup)?.removeView(cardView)
            if (!granted) {
                showDeniedDialog(activity)
            }
            notifyResult(granted, callback)
        }
    }

    /** 被拒后展示业务弹窗，可去设置页开启 */
    private fun showDeniedDialog(activity: FragmentActivity) {
        _viewService.get()?.showDialog(
            activity, KFPermissionConstants.getMicDialogTitle(), KFPermissionConstants.getMicDialogContentForTrip(),
            PermissionUtils.getString(R.string.not_open), PermissionUtils.getString(R.string.go_open)
        ) { dialog, positive ->
            dialog.dismiss()
            if (positive) {
                PermissionManager.openSettings(activity, null)
            }
        }
    }

    private fun notifyResult(granted: Boolean, callback: MicPermissionCheckCallback?) {
        val dispatcher = AudioRecordBizHolder.getListenerDispatcher()
        if (granted) {
            dispatcher.notifyMicPermissionGranted()
            callback?.onGranted()
        } else {
            dispatcher.notifyMicPermissionDenied()
            callback?.onDenied()
        }
    }
}
