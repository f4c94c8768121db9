package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordStateListener {
    fun onAudioRecordStart()
    fun onAudioRecordResume()
    fun onAudioRecordPause()
    fun onAudioRecordStop()
}

interface AudioRecordErrorListener {
    fun onError(errCode: Int)
}

interface AudioRecordDurationListener {
    fun onTimeTick(duration: Int)
}

interface MicPermissionCheckCallback {
    fun onGranted()
    fun onDenied()
}

interface AudioRecordUploadListener {
    fun onSuccess(record: SimpleRecord)
    fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    data class SimpleRecord(
        val filePath: String?,
        val fileName: String?,
        val duration: Long,
        val fileSize: Long,
        val startTime: Long,
        val endTime: Long,
        val orderId: String?
    )
}

@Retention(AnnotationRetention.SOURCE)
annotation class Scene
