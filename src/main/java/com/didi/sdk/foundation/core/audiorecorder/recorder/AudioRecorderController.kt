package com.didi.sdk.foundation.core.audiorecorder.recorder

import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.ace.AudioRecordAceHelper
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.tools.utils.Schedulers

/**
 * 录音控制：驱动录音 SDK，并把 SDK 的事件交给监听分发器
 */
class AudioRecorderController(
    private val _permissionChecker: MicPermissionChecker,
    private val _passportManager: BizPassportManagerDelegate,
    private val _onlineStateManager: BizOnlineStateManagerDelegate,
    private val _orderServingManager: BizOrderServingManagerDelegate,
    private val _ttsService: BizTtsServiceDelegate
) {

    private val _aceHelper by lazy { AudioRecordAceHelper(_ttsService) }
    private val _stopTask = Runnable { stopRecord() }

    fun prepare() {
        _aceHelper.doInit()
    }

    fun bindServices() {
        val dispatcher = AudioRecordBizHolder.getListenerDispatcher()
        RecordManagerProvider().apply {
            setRecordListener(dispatcher)
            setOnErrorListener(dispatcher)
            setDurationChangedListener(dispatcher)
            setUploadListener(dispatcher)
        }
    }

    fun isRecording(): Boolean = RecordManagerProvider().isRecording

    fun startRecord(durationInMillis: Long) {
        val order = _orderServingManager.getLatestRecordOrder()
        if (order != null) {
            AudioRecordBizHolder.updateLatestRecordOrderCache(order)
        }
        RecordManagerProvider().startRecord(order?.orderId)
        Schedulers.removeTaskFromMainThread(_stopTask)
        if (durationInMillis > 0 && RecordManagerProvider().isRecording) {
            Schedulers.executeOnMainThreadDelay(_stopTask, durationInMillis)
        }
    }

    fun pauseRecord() {
        RecordManagerProvider().pauseRecord()
    }

    fun stopRecord() {
        Schedulers.removeTaskFromMainThread(_stopTask)
        RecordManagerProvider().stopRecord()
    }

    fun sliceAudioFile() {
        RecordManagerProvider().sliceAudioFile()
    }

    fun resumeUploadTasks() {
        RecordManagerProvider().resumeUploadTasks()
    }
}
