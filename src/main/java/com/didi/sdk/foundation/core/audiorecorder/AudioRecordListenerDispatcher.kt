/*
 * Relays audio recorder, upload, TTS and business-state callbacks to listener sets that callers
 * register here, and updates the shared record flags and event tracker along the way. The class
 * implements each upstream listener interface itself. doInit attaches this instance to the
 * passport, online-state, order-serving and TTS managers returned by the constructor suppliers,
 * and deInit detaches it. Recorder and uploader events arrive through the same implemented
 * interfaces. Each handler logs, updates AudioRecordBizHolder's flags or tracker where it applies,
 * and then calls every listener in a snapshot of the matching set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The managers come in as suppliers, not instances, and every doInit or deInit call invokes them
 * again. A supplier that returns null makes that step skip its registration without any error.
 */
class AudioRecordListenerDispatcher(
    private val _acquirePassportManager: () -> BizPassportManager?,
    private val _acquireOnlineStateManager: () -> BizOnlineStateManager?,
    private val _acquireOrderServingManager: () -> BizOrderServingManager?,
    private val _acquireTtsService: () -> TtsService?,
): AudioUploader.UploadListener,
    AudioRecorder.RecordListener,
    AudioRecorder.OnErrorListener,
    AudioRecorder.DurationChangedListener,
    TtsService.TtsListener,
    BizOnlineStateManager.OnlineStateChangedListener,
    BizOrderServingManager.TravelServingStateChangedListener,
    BizOrderServingManager.OrderOrStateChangedListener,
    BizPassportManager.LoginStateChangedListener {

    // Thread-safe listener sets; dispatching iterates over a snapshot copy
    private val _recordStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>()) }
    /**
     * Each set is backed by a ConcurrentHashMap, so registering a listener that is already present
     * does nothing, and one unregister call removes it. Listener identity follows equals and
     * hashCode. The lazy delegate builds a set only when it is first used.
     */
    private val _recordErrorListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>()) }
    private val _recordDurationListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>()) }
    private val _micPermissionChangedListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>()) }
    private val _audioUploadListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>()) }
    private val _loginStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<BizPassportManager.LoginStateChangedListener, Boolean>()) }
    private val _onlineStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<BizOnlineStateManager.OnlineStateChangedListener, Boolean>()) }
    private val _orderOrStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<BizOrderServingManager.OrderOrStateChangedListener, Boolean>()) }
    private val _servingStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<BizOrderServingManager.TravelServingStateChangedListener, Boolean>()) }
    private val _ttsListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<TtsService.TtsListener, Boolean>()) }

    /**
     * Registers this dispatcher once for each upstream interface. Whether a second doInit call
     * registers it twice depends on the managers, not on this class.
     */
    fun doInit() {
        _acquirePassportManager.invoke()?.registerLoginStateChangedListener(this)
        _acquireOnlineStateManager.invoke()?.registerOnlineStateChangedListener(this)
        _acquireOrderServingManager.invoke()?.registerTravelServingStateChangedListener(this)
        // The order-serving supplier is invoked a second time here. If it returns a different
        // manager than on the line above, the two registrations end up on different objects.
        _acquireOrderServingManager.invoke()?.registerOrderOrStateChangeListener(this)
        _acquireTtsService.invoke()?.registerTtsListener(this)
    }

    /**
     * Mirrors doInit, but fetches each manager again. If a supplier now returns null or a
     * different instance than it did during doInit, the earlier registration stays in place on the
     * old manager.
     */
    fun deInit() {
        _acquirePassportManager()?.unregisterLoginStateChangedListener(this)
        _acquireOnlineStateManager()?.unregisterOnlineStateChangedListener(this)
        _acquireOrderServingManager()?.unregisterTravelServingStateChangedListener(this)
        _acquireOrderServingManager()?.unregisterOrderOrStateChangeListener(this)
        _acquireTtsService()?.unregisterTtsListener(this)
    }

    /**
     * Like every register or unregister method here, this only logs and changes the local set; no
     * upstream manager is called.
     */
    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        _recordStateListeners.add(listener)
    }

    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        _recordStateListeners.remove(listener)
    }

    /**
     * The recording flag is set before listeners run, so a listener that reads the flags during
     * onAudioRecordStart already sees the new state.
     */
    override fun onStart() {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        AudioRecordBizHolder.getRecordFlags().setRecordingFlag()
        // toList() takes a snapshot, so a listener can unregister itself or others during the
        // callback without disturbing this pass. A listener added during dispatch first hears the
        // next event. An exception thrown by a listener propagates out, and listeners later in the
        // snapshot are not called.
        for (listener in _recordStateListeners.toList()) { listener.onAudioRecordStart() }
    }

    override fun onResume() {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        AudioRecordBizHolder.getRecordFlags().setRecordingFlag()
        for (listener in _recordStateListeners.toList()) { listener.onAudioRecordResume() }
    }

    /**
     * Pause and stop both clear the same recording flag that start and resume set, so the flag
     * tells only whether audio is being captured right now.
     */
    override fun onPause() {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        AudioRecordBizHolder.getRecordFlags().clearRecordingFlag()
        for (listener in _recordStateListeners.toList()) { listener.onAudioRecordPause() }
    }

    override fun onStop() {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        AudioRecordBizHolder.getRecordFlags().clearRecordingFlag()
        for (listener in _recordStateListeners.toList()) { listener.onAudioRecordStop() }
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        _recordErrorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        _recordErrorListeners.remove(listener)
    }

    /**
     * An error clears the recording flag before the error listeners are notified, leaving it in
     * the same state as after onStop.
     */
    override fun onError(errCode: Int) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        AudioRecordBizHolder.getRecordFlags().clearRecordingFlag()
        for (listener in _recordErrorListeners.toList()) { listener.onError(errCode) }
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        _recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        _recordDurationListeners.remove(listener)
    }

    /**
     * Unlike the other handlers, this one neither logs nor touches the flags; each listener
     * receives the duration value unchanged.
     */
    override fun onTimeTick(duration: Int) {
        for (listener in _recordDurationListeners.toList()) { listener.onTimeTick(duration) }
    }

    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.remove(listener)
    }

    /**
     * This is a notify method for callers to invoke, not an upstream callback. It calls
     * enableRecording, which onOnlineStateChanged also calls. As a result, the flag's final state
     * depends on which of these calls happens last, as interpreted by the flags object.
     */
    fun notifyMicPermissionGranted() {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        AudioRecordBizHolder.getRecordFlags().enableRecording()
        AudioRecordBizHolder.getEventTracker().trackMicPermission(true)
        for (listener in _micPermissionChangedListeners.toList()) { listener.onGranted() }
    }

    /**
     * Counterpart of the granted path. It disables recording through the same switch that going
     * offline uses, records false with the tracker, and then calls onDenied.
     */
    fun notifyMicPermissionDenied() {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        AudioRecordBizHolder.getRecordFlags().disableRecording()
        AudioRecordBizHolder.getEventTracker().trackMicPermission(false)
        for (listener in _micPermissionChangedListeners.toList()) { listener.onDenied() }
    }

    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        _audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        _audioUploadListeners.remove(listener)
    }

    /**
     * The tracker receives the full RecordResult, while listeners receive a SimpleRecord.
     * convert2Simple runs once per listener, so each listener gets its own object.
     */
    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        AudioRecordBizHolder.getEventTracker().trackUploadSuccess(recordResult)
        for (listener in _audioUploadListeners.toList()) { listener.onSuccess(recordResult.convert2Simple()) }
    }

    /**
     * A null throwable is passed unchanged to both the tracker and every listener, and errNo is
     * forwarded without interpretation.
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        AudioRecordBizHolder.getEventTracker().trackUploadFail(recordResult, errNo, throwable)
        for (listener in _audioUploadListeners.toList()) {
            listener.onFail(recordResult.convert2Simple(), errNo, throwable)
        }
    }

    /**
     * Copies seven fields of RecordResult, from filePath to orderId, into the listener-facing
     * SimpleRecord type, so listeners never see RecordResult itself.
     */
    private fun RecordResult.convert2Simple(): AudioRecordUploadListener.SimpleRecord {
        return AudioRecordUploadListener.SimpleRecord(
            filePath = this.filePath,
            fileName = this.fileName,
            duration = this.duration,
            fileSize = this.fileSize,
            startTime = this.startTime,
            endTime = this.endTime,
            orderId = this.orderId
        )
    }

    /**
     * The dispatcher is itself a LoginStateChangedListener and also keeps its own set of them.
     * Listeners in this set are fed only by events the passport manager delivers after doInit.
     */
    fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        _loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        _loginStateListeners.remove(listener)
    }

    /**
     * Order matters: the login flag is updated and the tracker is told before listeners run. For
     * example, isLogin = true calls setLoginFlag, trackLoginState(true), and then
     * onLoginStateChanged(true) on each listener.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        AudioRecordBizHolder.getRecordFlags().also {
            if (isLogin) it.setLoginFlag() else it.clearLoginFlag()
        }
        AudioRecordBizHolder.getEventTracker().trackLoginState(isLogin)
        for (listener in _loginStateListeners.toList()) { listener.onLoginStateChanged(isLogin) }
    }

    /**
     * Listeners added here receive both values of every online-state event, unchanged, including
     * whether setOnline triggered it.
     */
    fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        _onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        _onlineStateListeners.remove(listener)
    }

    /**
     * triggeredBySetOnline only selects the manual or passive wording in the log and is forwarded
     * as is. isOnline drives the recording switch: true calls enableRecording and false calls
     * disableRecording, the same pair the microphone permission methods use.
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")
        AudioRecordBizHolder.getRecordFlags().also {
            if (isOnline) it.enableRecording() else it.disableRecording()
        }
        AudioRecordBizHolder.getEventTracker().trackOnlineState(isOnline, triggeredBySetOnline)
        for (listener in _onlineStateListeners.toList()) { listener.onOnlineStateChanged(isOnline, triggeredBySetOnline) }
    }

    /**
     * The serving set is separate from the order-or-state set below, even though the same manager
     * feeds both through two different registrations in doInit.
     */
    fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        _servingStateListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        _servingStateListeners.remove(listener)
    }

    /**
     * Sets the travel flag before the travel listeners are notified, so listeners see the trip as
     * already begun.
     */
    override fun onTravelBegin() {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 行程开始服务")
        AudioRecordBizHolder.getRecordFlags().setTravelFlag()
        for (listener in _servingStateListeners.toList()) { listener.onTravelBegin() }
    }

    /**
     * The order may be null. Clearing the travel flag does not depend on it, and each listener
     * receives the same nullable value.
     */
    override fun onTravelEnd(order: BizOrder?) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 行程停止服务")
        AudioRecordBizHolder.getRecordFlags().clearTravelFlag()
        for (listener in _servingStateListeners.toList()) { listener.onTravelEnd(order) }
    }

    fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        _orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        _orderOrStateListeners.remove(listener)
    }

    /**
     * The order is non-null here, and its orderId is read for the log. This event changes no flags
     * and is not tracked; it is only forwarded.
     */
    override fun onOrderOrStateChanged(order: BizOrder) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.orderId}")
        for (listener in _orderOrStateListeners.toList()) {
            listener.onOrderOrStateChanged(order)
        }
    }

    fun registerTtsListener(listener: TtsService.TtsListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        _ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: TtsService.TtsListener) {
        AudioRecordBizHolder.getLogger().log("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        _ttsListeners.remove(listener)
    }

    /**
     * Pure pass-through. ttsData may be null, and len is forwarded without being checked against
     * the array's size.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        for (listener in _ttsListeners.toList()) { listener.onTtsStart(taskId, ttsData, len) }
    }

    /**
     * Forwards only the task id, changes no state, and writes no log entry.
     */
    override fun onTtsStop(taskId: Int) {
        for (listener in _ttsListeners.toList()) { listener.onTtsStop(taskId) }
    }

}
