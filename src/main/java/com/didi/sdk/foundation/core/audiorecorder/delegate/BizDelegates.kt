package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizEventTracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizLogger
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService

/** 业务日志，业务方未配置时不输出 */
class BizLoggerDelegate(private val _logger: () -> BizLogger?) {
    fun log(msg: String) {
        _logger()?.log(msg)
    }

    fun log(msg: String, t: Throwable?) {
        _logger()?.log("$msg ${t?.stackTraceToString() ?: ""}")
    }
}

/** 录音相关埋点 */
class BizEventTrackerDelegate(private val _tracker: () -> BizEventTracker?) {

    fun trackMicPermission(granted: Boolean) = track("kf_audio_record_mic_permission", mapOf("granted" to granted))

    fun trackUploadSuccess(result: RecordResult) =
        track("kf_audio_record_upload", mapOf("result" to 1, "order_id" to result.orderId, "duration" to result.duration))

    fun trackUploadFail(result: RecordResult, errNo: Int, throwable: Throwable?) = track(
        "kf_audio_record_upload",
        mapOf("result" to 0, "order_id" to result.orderId, "errno" to errNo, "error" to throwable?.message)
    )

    fun trackLoginState(isLogin: Boolean) = track("kf_audio_record_login_state", mapOf("login" to isLogin))

    fun trackOnlineState(isOnline: Boolean, triggeredBySetOnline: Boolean) =
        track("kf_audio_record_online_state", mapOf("online" to isOnline, "manual" to triggeredBySetOnline))

    private val _commonParams = java.util.concurrent.ConcurrentHashMap<String, Any>()

    fun setTrackerConfig(config: Map<String, Any?>?) {
        _commonParams.clear()
        attachConfig(config)
    }

    fun attachConfig(config: Map<String, Any?>?) {
        config?.forEach { (k, v) -> if (v != null) _commonParams[k] = v }
    }

    fun setRecordConfig(config: AudioRecordConfig) {
        _commonParams["sample_rate"] = config.getSampleRate()
        _commonParams["bit_rate"] = config.getBitRate()
    }

    private fun track(eventId: String, params: Map<String, Any?>) {
        _tracker()?.trackEvent(eventId, _commonParams + params)
    }
}

/** 账号信息 */
class BizPassportManagerDelegate(private val _manager: () -> BizPassportManager?) {
    fun getUserBusinessId(): String? = _manager()?.getUserBusinessId()
    fun getUserId(): String? = _manager()?.getUserId()
    fun getUserPhone(): String? = _manager()?.getUserPhone()
    fun getUserToken(): String? = _manager()?.getUserToken()
}

/** 订单服务状态 */
class BizOrderServingManagerDelegate(private val _manager: () -> BizOrderServingManager?) {
    fun isOrderServing(): Boolean = _manager()?.isOrderServing() == true
    fun getLatestRecordOrder(): BizOrderServingManager.BizOrder? = _manager()?.getLatestRecordOrder()
}

/** TTS 播报监听 */
class BizTtsServiceDelegate(private val _service: () -> TtsService?) {
    fun addListener(listener: TtsService.TtsListener) {
        _service()?.registerTtsListener(listener)
    }

    fun removeListener(listener: TtsService.TtsListener) {
        _service()?.unregisterTtsListener(listener)
    }
}

/** 录音文件上传 */
class BizAudioUploaderDelegate(private val _uploader: () -> BizAudioUploader?) {
    fun upload(url: String, params: Map<String, Any?>, callback: BizAudioUploader.UploadCallback) {
        _uploader()?.upload(url, params, callback) ?: callback.onFailure()
    }
}

/** 出收车状态 */
class BizOnlineStateManagerDelegate(private val _manager: () -> BizOnlineStateManager?) {
    fun isOnline(): Boolean = _manager()?.isOnline() == true
}

/** 业务视图（权限弹窗等） */
class BizViewServiceDelegate(private val _service: () -> BizViewService?) {
    fun get(): BizViewService? = _service()
}
