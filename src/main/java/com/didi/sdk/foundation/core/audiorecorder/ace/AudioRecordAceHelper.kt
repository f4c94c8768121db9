/*
 * Passes TTS audio chunks to the shared AudioRecordService and stops that service when the current
 * TTS task ends. The listener callbacks only track task ids and decide whether to act. Each write
 * or stop is first posted to the main thread after mTransferDelay. It is then handed to
 * Schedulers.executeSequencely before it reaches the service. doInit registers this helper as a
 * listener after initialising the service, and deInit unregisters it before stopping and releasing
 * the service.
 */
package com.didi.sdk.foundation.core.audiorecorder.ace

import com.didi.sdk.audiorecorder.service.multiprocess.client.AudioRecordService
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.tools.utils.Schedulers

internal class AudioRecordAceHelper constructor(private val _ttsService: BizTtsServiceDelegate) : AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener {

    /**
     * Holds -1 after a matching stop, so a repeated onTtsStop for the same id finds no match and
     * does nothing.
     */
    private var mCurrTaskId: Int = 0
    /**
     * Remembers the last stopped task so that later chunks carrying that id are dropped.
     */
    private var mCanceledTaskId: Int = 0

    /**
     * This delay is used for both writes and stops before they are queued.
     */
    private val mTransferDelay = 20L

    fun doInit() {
        AudioRecordBizHolder.getLogger().log("AudioRecordAceHelper -> 初始化")
        AudioRecordService.instance.init()
        _ttsService.addListener(this)

    }

    fun deInit() {
        AudioRecordBizHolder.getLogger().log("AudioRecordAceHelper -> 反初始化")
        _ttsService.removeListener(this)
        AudioRecordService.instance.stop()
        AudioRecordService.instance.release()
    }

    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        // The id is recorded even when the chunk is then skipped, so a stop for this id still
        // matches.
        mCurrTaskId = taskId
        // Data of a task that was already stopped is not written again
        if (null != ttsData
                && ttsData.isNotEmpty()
                && len > 0
                && mCanceledTaskId != taskId) {
            writeData(ttsData, len)
        }

    }

    override fun onTtsStop(taskId: Int) {
        // For example, after onTtsStart(5) and then onTtsStop(5), a later onTtsStop(5) is ignored
        // and a later onTtsStart(5, data, len) writes nothing.
        if (mCurrTaskId == taskId) {
            mCanceledTaskId = taskId
            mCurrTaskId = -1
            clearData()
        }
    }

    private fun writeData(data: ByteArray, len: Int) {
        Schedulers.executeOnMainThreadDelay(
                Runnable {
                    enqueueWrite(data, len)

                },
                mTransferDelay
        )
    }

    private fun clearData() {
        Schedulers.executeOnMainThreadDelay(
                Runnable {
                    enqueueStop()

                },
                mTransferDelay
        )

    }

    companion object {

        private fun enqueueWrite(data: ByteArray, len: Int) {
            Schedulers.executeSequencely(
                    Runnable {
                        doWrite(data, len)

                    }
            )
        }

        private fun doWrite(data: ByteArray, len: Int) {
            AudioRecordService.instance.writeData(data, 0, len)
        }

        private fun enqueueStop() {
            Schedulers.executeSequencely(
                    Runnable {
                        doStop()

                    }
            )
        }

        private fun doStop() {
            AudioRecordService.instance.stop()
        }

    }

}
