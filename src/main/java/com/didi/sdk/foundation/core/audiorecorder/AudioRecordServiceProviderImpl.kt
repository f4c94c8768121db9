/*
 * Implements the audio recording service registered as an SPI provider. init stores the service
 * config, sets up the shared holder, event tracker, listener dispatcher and recorder, and then
 * marks the service initialized. Every other call checks that flag first and forwards to the
 * recorder, the listener dispatcher or the mic permission checker. Business managers are reached
 * through delegates that are given lambdas, which look up the matching manager in curServiceConfig
 * when invoked rather than holding a fixed instance. init must therefore run before any other call
 * does work.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.Scene
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * Assigned only in init and null until then, so every delegate lambda below yields null before
     * the first init.
     */
    internal var curServiceConfig: AudioRecordServiceConfig? = null

    /**
     * Built on first access, which happens during init. It receives suppliers bound to this
     * provider instead of the managers themselves.
     */
    private val listenerDispatcher by lazy {
        AudioRecordListenerDispatcher(
            PassportManagerSupplier(this),
            OnlineStateManagerSupplier(this),
            OrderServingManagerSupplier(this),
            TtsServiceSupplier(this)
        )
    }

    /**
     * The safe-call chain gives the lambda a null result whenever there is no config yet or the
     * config lacks that manager.
     */
    private val eventTracker = BizEventTrackerDelegate { curServiceConfig?.bizManagers?.eventTracker }
    private val logger = BizLoggerDelegate { curServiceConfig?.bizManagers?.logger }
    private val passportManager = BizPassportManagerDelegate { curServiceConfig?.bizManagers?.passportManager }
    private val onlineStateManager = BizOnlineStateManagerDelegate { curServiceConfig?.bizManagers?.onlineStateManager }
    private val orderServingManager = BizOrderServingManagerDelegate { curServiceConfig?.bizManagers?.orderServingManager }
    private val bizViewService = BizViewServiceDelegate { curServiceConfig?.bizManagers?.viewService }
    private val ttsService = BizTtsServiceDelegate { curServiceConfig?.bizManagers?.ttsService }
    private val uploadService = BizAudioUploaderDelegate { curServiceConfig?.bizManagers?.audioUploader }

    /**
     * Lazy, but first built during init, because constructing the recorder at prepare() needs it.
     */
    private val permissionChecker by lazy {
        MicPermissionChecker(
            ActivitySupplier(this),
            passportManager,
            onlineStateManager,
            orderServingManager,
            bizViewService
        )
    }

    private val recorder by lazy {
        AudioRecorderController(
            permissionChecker,
            passportManager,
            onlineStateManager,
            orderServingManager,
            ttsService
        )
    }

    /**
     * Written only at the end of init. isInitialized is not synchronized, so this flag is an
     * AtomicBoolean to make the write visible to readers on other threads.
     */
    private val initFlag = AtomicBoolean(false)

    /**
     * Synchronized on this instance, so concurrent init calls run one after another and never
     * interleave the setup steps.
     */
    @Synchronized
    override fun init(
        recordConfig: AudioRecordConfig,
        serviceConfig: AudioRecordServiceConfig
    ) {
        // Compared with equals. Passing an equal service config returns here even when
        // recordConfig differs, so the new recordConfig is not applied in that case.
        if (curServiceConfig == serviceConfig) {
            return
        }
        // Assigned before any setup so the delegates already resolve to the new config's managers
        // while the steps below run.
        curServiceConfig = serviceConfig
        logger.log("录音服务初始化：配置刷新开始：$recordConfig")
        AudioRecordBizHolder.doInit(
            ContextSupplier(serviceConfig),
            FlagSupplier(serviceConfig),
            logger,
            eventTracker,
            listenerDispatcher,
            recordConfig,
            passportManager,
            orderServingManager,
            uploadService
        )

        // The tracker config is applied before the dispatcher and recorder are started, so events
        // from those steps use it.
        eventTracker.setTrackerConfig(serviceConfig.trackerConfig)
        eventTracker.attachConfig(serviceConfig.trackerConfig)

        listenerDispatcher.doInit()

        // This first access constructs the recorder, and with it the permission checker. prepare()
        // runs before bindServices().
        recorder.prepare()
        recorder.bindServices()

        eventTracker.setRecordConfig(recordConfig)

        logger.log("录音服务初始化：配置刷新结束")
        // Set last: if any step above throws on the first init, the flag stays false and all
        // guarded calls keep doing nothing.
        initFlag.set(true)
    }

    override fun isInitialized() = initFlag.get()

    /**
     * Returns false before init instead of touching the lazy recorder.
     */
    override fun isRecording(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return recorder.isRecording()
    }

    /**
     * Forwards a duration of 0 to the overload below.
     */
    override fun startRecord() {
        startRecord(0)
    }

    override fun startRecord(durationInMillis: Long) {
        // This check also covers the init requirement, since isMicPermissionGranted returns false
        // before init. The failure is only logged; no listener is told.
        if (!isMicPermissionGranted()) {
            logger.log("触发开始录音失败（无麦克风权限）")
            return
        }
        recorder.startRecord(durationInMillis)
    }

    /**
     * Before init, pause, stop, slice and resume-upload calls are ignored silently.
     */
    override fun pauseRecord() {
        if (!isInitialized()) {
            return
        }
        recorder.pauseRecord()
    }

    override fun stopRecord() {
        if (!isInitialized()) {
            return
        }
        recorder.stopRecord()
    }

    /**
     * A listener registered before init is dropped, not queued, so callers must register after
     * init returns.
     */
    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordDurationListener(listener)
    }

    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordDurationListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordErrorListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordErrorListener(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordStateListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordStateListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerAudioUploadListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterAudioUploadListener(listener)
    }

    override fun sliceAudioFile() {
        if (!isInitialized()) {
            return
        }
        recorder.sliceAudioFile()
    }

    override fun resumeUploadTasks() {
        if (!isInitialized()) {
            return
        }
        recorder.resumeUploadTasks()
    }

    /**
     * Returns false before init, which also makes startRecord refuse to record.
     */
    override fun isMicPermissionGranted(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return permissionChecker.isMicPermissionGranted()
    }

    override fun requestMicPermission(
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        // Forwards with scene 0.
        requestMicPermission(0, curPage, callback)
    }

    override fun checkMicPermission(
        @Scene scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        // Before init, the callback is never invoked, so a caller waiting on it gets no answer.
        if (!isInitialized()) {
            return
        }
        permissionChecker.checkMicPermission(scene, curPage, callback)
    }

    override fun requestMicPermission(
        @Scene scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        if (!isInitialized()) {
            return
        }
        permissionChecker.requestMicPermission(scene, curPage, callback)
    }

}
