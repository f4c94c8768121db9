package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate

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
        if (!isMicPermissionGranted()) {
            (curPage ?: _activity())?.let {
                ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE_MIC)
            }
        }
        notifyResult(isMicPermissionGranted(), callback)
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
