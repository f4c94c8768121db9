/*
 * Holds the recorder's shared business dependencies in one process-wide singleton: doInit injects
 * a logger, event tracker, listener dispatcher, config and the passport, order and upload
 * delegates, and the getters hand them out afterwards. Every field except the cached order and the
 * flags is lateinit, so doInit must run before any getter, or the getter throws
 * UninitializedPropertyAccessException. User and order queries are forwarded to the delegates on
 * each call. The one piece of local state is the last order passed to
 * updateLatestRecordOrderCache, which getLatestRecordOrder and getLatestRecordOrderId read back.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags

object AudioRecordBizHolder {

    /**
     * Kept as a provider rather than a Context, so each getAppContext call invokes the lambda
     * again and returns whatever it yields at that moment.
     */
    private lateinit var _context: () -> Context

    /**
     * Also a provider, so isDebuggable re-evaluates it on every call instead of fixing the value
     * at doInit time.
     */
    private lateinit var _isDebuggable: () -> Boolean

    private lateinit var _logger: BizLoggerDelegate

    private lateinit var _eventTracker: BizEventTrackerDelegate

    private lateinit var _listenerDispatcher: AudioRecordListenerDispatcher

    private lateinit var _recordConfig: AudioRecordConfig

    private lateinit var _passportManager: BizPassportManagerDelegate

    private lateinit var _orderServingManager: BizOrderServingManagerDelegate

    private lateinit var _uploadService: BizAudioUploaderDelegate

    // Last order reported through updateLatestRecordOrderCache
    private var _latestRecordOrder: AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder? = null

    /**
     * Created on the first getRecordFlags call and then shared by all callers; Kotlin's default
     * lazy is synchronized, so concurrent first calls still get a single instance.
     */
    private val _recordFlags: RecordFlags by lazy {
        RecordFlags()
    }

    /**
     * Calling this again replaces every delegate but keeps the cached order and the existing
     * RecordFlags instance.
     */
    fun doInit(
        context: () -> Context,
        isDebuggable: () -> Boolean,
        logger: BizLoggerDelegate,
        eventTracker: BizEventTrackerDelegate,
        listenerDispatcher: AudioRecordListenerDispatcher,
        recordConfig: AudioRecordConfig,
        passportManager: BizPassportManagerDelegate,
        orderServingManager: BizOrderServingManagerDelegate,
        uploadService: BizAudioUploaderDelegate
    ) {
        _context = context
        _isDebuggable = isDebuggable
        _logger = logger
        _eventTracker = eventTracker
        _listenerDispatcher = listenerDispatcher
        _recordConfig = recordConfig
        _passportManager = passportManager
        _orderServingManager = orderServingManager
        _uploadService = uploadService
    }

    fun getAppContext(): Context = _context()

    fun isDebuggable(): Boolean = _isDebuggable()

    fun getLogger(): BizLoggerDelegate = _logger

    fun getEventTracker(): BizEventTrackerDelegate = _eventTracker

    fun getListenerDispatcher(): AudioRecordListenerDispatcher = _listenerDispatcher

    fun getRecordConfig(): AudioRecordConfig = _recordConfig

    /**
     * Passport getters keep nothing locally: each call asks the delegate, and the result may be
     * null.
     */
    fun getUserBusinessId(): String? = _passportManager.getUserBusinessId()

    fun getUserId(): String? = _passportManager.getUserId()

    fun getUserPhone(): String? = _passportManager.getUserPhone()

    fun getUserToken(): String? = _passportManager.getUserToken()

    fun isOrderServing(): Boolean = _orderServingManager.isOrderServing()

    /**
     * Asks the order delegate live on every call, whereas getLatestRecordOrder returns only what
     * updateLatestRecordOrderCache last stored here.
     */
    fun isServingOrder(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder? =
        _orderServingManager.getLatestRecordOrder()

    fun getLatestRecordOrder(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder? =
        _latestRecordOrder

    fun getUploadService(): BizAudioUploaderDelegate = _uploadService

    /**
     * Null until an order has been cached, even if the order delegate already knows about one.
     */
    fun getLatestRecordOrderId(): String? = _latestRecordOrder?.orderId

    fun updateLatestRecordOrderCache(order: AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder) {
        // Logs every field of the incoming order before caching it; getLogger is lateinit-backed,
        // so this throws if doInit has not run.
        getLogger().log(
            "AudioRecordBizHolder ->" +
                    " 更新订单缓存：${
                        buildString {
                            append("订单id = ")
                            append(order.orderId)
                            append(", 业务线id = ")
                            append(order.businessLineId)
                            append(",")
                            append("是否允许录音 = ")
                            append(order.isAllowRecord)
                            append(",")
                            append("目标录音时长 = ")
                            append(order.targetDuration)
                            append(",")
                            append("是否拼车单 = ")
                            append(order.isCarpool)
                            append(",")
                            append("订单是否已结束 = ")
                            append(order.isOrderEnded)
                            append(",")
                            append("行程是否已结束 = ")
                            append(order.isTripEnded)
                        }
                    }"
        )

        // Overwrites the previous order outright; the cache only ever holds the latest one and is
        // never cleared back to null here.
        _latestRecordOrder = order
    }

    fun getRecordFlags(): RecordFlags = _recordFlags

}
