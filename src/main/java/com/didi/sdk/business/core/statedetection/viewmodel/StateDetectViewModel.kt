/*
 * Runs a state-detection flow and exposes its status, detection data and common data as read-only
 * LiveData over mutable backing fields. startDetect arms a delayed main-thread timeout and sends a
 * request. A null response, a nonzero errno or an error from that request posts Error. The
 * detection data itself arrives separately through handlePush, which parses the push JSON into a
 * StateDetectBean and removes the pending timeout. Follow-up requests run as coroutines in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.PushMessage
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.net.StateDetectNetClient
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.Schedulers as ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch

class StateDetectViewModel : ViewModel() {
    companion object {
        private const val TIME_OUT = 20000L
        private const val TAG = "StateDetectViewModel"
    }

    /**
     * This field is internal rather than private, so code elsewhere in the module can post status
     * values; observers only see the read-only view below.
     */
    internal val stateDetectStatusMutable: MutableLiveData<StatusResult> = MutableLiveData()
    val stateDetectStatus: LiveData<StatusResult> = stateDetectStatusMutable

    private val stateDetectDataMutable: MutableLiveData<StateDetectBean> = MutableLiveData()
    val stateDetectData: LiveData<StateDetectBean> = stateDetectDataMutable

    internal val stateDetectCommonDataMutable: MutableLiveData<CommonDataBean> = MutableLiveData()
    val stateDetectCommonData: LiveData<CommonDataBean> = stateDetectCommonDataMutable

    /**
     * This runnable posts Timeout only if it is still queued when the delay expires; handlePush
     * removes it after a successful parse.
     */
    private val mTimeoutRunnable = Runnable {
        ApiLogger.getInstance().log(TAG, "mTimeoutRunnable")
        stateDetectStatusMutable.value = StatusResult.Timeout
    }

    fun startDetect() {
        ApiLogger.getInstance().log(TAG, "startDetect")
        // The timeout is armed before the request is sent, and neither callback removes it, so a
        // Timeout can still follow an Error.
        ThreadUtils.executeOnMainThreadDelay(mTimeoutRunnable, TIME_OUT)
        StateDetectNetClient().request(object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(s: String, response: BaseNetResponse?) {
                handleResponse(s, response)
            }

            override fun onReceiveError(s: String, error: BaseNetResponse) {
                stateDetectStatusMutable.value = StatusResult.Error
            }

            // An errno of 0 returns without touching the status, leaving it to the push path; for
            // example, errno 0 keeps the status unchanged, while errno 3 or a null response posts
            // Error.
            private fun handleResponse(mode: String, response: BaseNetResponse?) {
                response?.let {
                    if (it.errno == 0) {
                        return
                    }
                }
                stateDetectStatusMutable.value = StatusResult.Error
            }

        })
    }

    fun startLoading() {
        stateDetectStatusMutable.value = StatusResult.Loading
    }

    fun successStatus() {
        stateDetectStatusMutable.value = StatusResult.Success
    }

    fun handlePush(msg: String) {
        try {
            ApiLogger.getInstance().log(TAG, "handlePush msg: $msg")
            // The lists arrive as JSON strings inside the push message, so each gets a second
            // parse with a TypeToken that keeps its generic element type.
            val pushMessage = Gson().fromJson<PushMessage>(msg, PushMessage::class.java)
            val typeToken: Type = object : TypeToken<MutableList<StateDetectBean.WeakInfo.DriverFeature?>>() {}.type
            val driverFeatures = Gson().fromJson<MutableList<StateDetectBean.WeakInfo.DriverFeature>>(pushMessage.driverFeaturesJson, typeToken)

            val weakInfoType: Type = object : TypeToken<MutableList<StateDetectBean.WeakInfo?>>() {}.type
            val weakInfos =
                Gson().fromJson<MutableList<StateDetectBean.WeakInfo>>(pushMessage.weakInfosJson, weakInfoType)

            // The arguments are positional, so their order must match the parameter order of
            // StateDetectBean's copy.
            stateDetectDataMutable.value = StateDetectBean().copy(
                pushMessage.errorCode,
                pushMessage.errorMsg,
                pushMessage.state,
                driverFeatures,
                pushMessage.orderId,
                pushMessage.hotMapUrl,
                weakInfos,
                pushMessage.timestamp,
                Gson().fromJson(pushMessage.strongInfosJson, StrongInfoType().type)
            )
            ApiLogger.getInstance().log(TAG, "handlePush _stateDetectData.value:" + stateDetectDataMutable.value)
            // The value was just assigned, so the timeout is removed whenever parsing reaches this
            // point; any exception thrown earlier skips the removal and leaves the timeout queued.
            stateDetectDataMutable.value?.let {
                ThreadUtils.removeTaskFromMainThread(mTimeoutRunnable)
                ApiLogger.getInstance().log(TAG, "handlePush removeTimeoutRunnable")
            }
        } catch (e: Exception) {
            ApiLogger.getInstance().log(TAG, "parse error")
            e.printStackTrace()
        }
    }

    fun requestCyborgOrderAndHotMapRecommend(needRequest: Boolean) {
        ApiLogger.getInstance().log(TAG, "requestCyborgOrderAndHotMapRecommend needRequest:$needRequest")
        // When needRequest is false, Success is posted only if push data has already arrived;
        // otherwise the status is left unchanged.
        if (needRequest) {
            // supervisorScope runs CyBorgAndHotMapRequest with this ViewModel so it can post to
            // the internal LiveData fields.
            viewModelScope.launch {
                supervisorScope(CyBorgAndHotMapRequest(this@StateDetectViewModel))
            }
        } else if (stateDetectDataMutable.value != null) {
            stateDetectStatusMutable.value = StatusResult.Success
        }
    }

    fun requestUpdateDriverFeature(updateFeature: MutableList<StateDetectBean.WeakInfo.DriverFeature>?, callback: NetRequestCallback<BaseNetResponse>) {
        // The features and callback are handed to UpdateDriverFeatureJob, which runs as a
        // coroutine in viewModelScope.
        viewModelScope.launch(block = UpdateDriverFeatureJob(updateFeature, callback))
    }
}
