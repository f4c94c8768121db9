/*
 * Sends POST requests about a trip before it starts: fetching trip or invite details, starting the
 * trip, and querying or changing its route. Each method builds a NetRequest from a base URL taken
 * from ApiConfig, a fixed path and its own parameters. It then passes the request and the caller's
 * callback to the shared network executor and returns that call's result as is. The class holds no
 * state, and shared inputs come from singletons read at the moment of each call, so the methods
 * need no call order.
 */
package com.didi.sdk.business.core.sfc.pre.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorder
import com.didi.sdk.foundation.net.NetManager as NetExecutor
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType

/**
 * Has no fields, so any instance behaves the same as any other.
 */
class SFCTravelBeforeDetailBiz {
    /**
     * get travel detail info
     */
    fun doGetTravelBeforeDetailInfo(travelId: String?, oid: String?,
                                    callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // The nullable ids are passed to addParam unchecked; this method does not validate them.
        val request = NetRequest.Builder()
                .url(ApiConfig.getInstance().getTravelBaseUrl())
                .path("dGetTravelDetail")
                .method(NetRequestType.POST)
                .addParam("travel_id", travelId)
                .addParam("oid", oid)
                .build()
        return NetExecutor.getInstance().execute(request, callback)
    }

    /**
     * get invite detail info
     */
    fun doGetInviteDetailInfo(travelId: String?, oid: String?, orderToken: String?,
                              callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // Unlike the other four methods, this one uses the invite base URL, and orderToken is sent
        // under the key recall_ticket.
        val request = NetRequest.Builder()
                .url(ApiConfig.getInstance().getInviteBaseUrl())
                .path("dInviteDetail")
                .method(NetRequestType.POST)
                .addParam("travel_id", travelId)
                .addParam("oid", oid)
                .addParam("recall_ticket", orderToken)
                .addParam("lat", LocationService.getInstance().getLat())
                .addParam("lng", LocationService.getInstance().getLng())
                .addParam("city_id", LocationService.getInstance().getCityId())
                .build()
        // The lat, lng and city_id values above come from three separate LocationService reads
        // made while the request is built.
        return NetExecutor.getInstance().execute(request, callback)
    }

    /**
     * 开始行程
     */
    fun doBeginTravel(travelId: String?, confirmTravelFlag: Int,
                      callback: NetRequestCallback<SFCBeginTravelResponse>?): Any? {
        // mic_status turns the recorder state into a number: 1 if the microphone is on, otherwise
        // 0; confirmTravelFlag is forwarded unchanged.
        val request = NetRequest.Builder()
                .url(ApiConfig.getInstance().getTravelBaseUrl())
                .path("dBeginTravel")
                .method(NetRequestType.POST)
                .addParam("travel_id", travelId)
                .addParam("mic_status", if (AudioRecorder.getInstance().isMicOn()) 1 else 0)
                .addParam("confirm_travel", confirmTravelFlag)
                .addParam("lat", LocationService.getInstance().getLat())
                .addParam("lng", LocationService.getInstance().getLng())
                .addParam("city_id", LocationService.getInstance().getCityId())
                .build()
        // The callback is typed to SFCBeginTravelResponse, so the executor has to deliver that
        // model for this path.
        return NetExecutor.getInstance().execute(request, callback)
    }

    /**
     * query route planning
     */
    fun doQueryRoute(travelId: String?, callback: NetRequestCallback<SFCQueryRouteResponse>?): Any? {
        // Sends the current position but, unlike the invite and begin requests, no city_id.
        val request = NetRequest.Builder()
                .url(ApiConfig.getInstance().getTravelBaseUrl())
                .path("dQueryRoute")
                .method(NetRequestType.POST)
                .addParam("travel_id", travelId)
                .addParam("lat", LocationService.getInstance().getLat())
                .addParam("lng", LocationService.getInstance().getLng())
                .build()
        return NetExecutor.getInstance().execute(request, callback)
    }

    /**
     * change route planning
     */
    fun doChangeRoute(travelId: String?, oid: String?, chType: String?, callback: NetRequestCallback<SFCChangeRouteResponse>?): Any? {
        // Sends no location at all; chType is forwarded under the key ch_type.
        val request = NetRequest.Builder()
                .url(ApiConfig.getInstance().getTravelBaseUrl())
                .path("dChangeRoutePlanning")
                .method(NetRequestType.POST)
                .addParam("travel_id", travelId)
                .addParam("oid", oid)
                .addParam("ch_type", chType)
                .build()
        // Returns the executor's result without looking at it.
        return NetExecutor.getInstance().execute(request, callback)
    }
}
