package com.didi.sdk.business.core.sfc.pre

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.pre.api.SFCTravelBeforeDetailBiz
import com.didi.sdk.business.core.sfc.pre.constants.SFCTravelPreConstants
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.business.core.sfc.pre.travelroute.SFCTravelRouteDialogManager
import com.didi.sdk.business.core.sfc.pre.travelroute.SfcTravelTracker
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The pre-trip detail page: the detail of a trip, or of an invite when a recall token is given; from it the route
 * schedule is asked for and the trip is begun.
 */
class SFCTravelBeforeDetailActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, travelId: String?, token: String?, oid: String?) {
            context ?: return
            val intent = Intent(context, SFCTravelBeforeDetailActivity::class.java)
                .putExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID, travelId)
                .putExtra(SFCTravelPreConstants.PARAMS_TOKEN, token)
                .putExtra(SFCTravelPreConstants.PARAMS_OID, oid)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val biz = SFCTravelBeforeDetailBiz()
    private val travelId get() = intent.getStringExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_sfc_activity_travel_before_detail)
        val title = findViewById<TextView>(R.id.tv_title)
        val oid = intent.getStringExtra(SFCTravelPreConstants.PARAMS_OID)
        val token = intent.getStringExtra(SFCTravelPreConstants.PARAMS_TOKEN)
        val callback = object : NetRequestCallback<SFCTravelDetailResponse> {
            override fun onReceiveResponse(id: String?, response: SFCTravelDetailResponse?) {
                if (response?.errno == 0) title.text = response.data?.get("title")?.takeIf { it.isJsonPrimitive }?.asString
                else ToastHelper.getInstance().showToast(response?.errmsg)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                ToastHelper.getInstance().showToast(response?.errmsg)
            }
        }
        if (token.isNullOrEmpty()) biz.doGetTravelBeforeDetailInfo(travelId, oid, callback)
        else biz.doGetInviteDetailInfo(travelId, oid, token, callback)
        findViewById<TextView>(R.id.tv_route).setOnClickListener { SFCTravelRouteDialogManager.queryTravelRoute(travelId) }
        findViewById<TextView>(R.id.tv_begin).setOnClickListener { beginTravel() }
    }

    private fun beginTravel() {
        biz.doBeginTravel(travelId, 1, object : NetRequestCallback<SFCBeginTravelResponse> {
            override fun onReceiveResponse(id: String?, response: SFCBeginTravelResponse?) {
                SfcTravelTracker.trackBeginTravelResult(travelId, response?.errno)
                if (response?.errno == 0) finish() else ToastHelper.getInstance().showToast(response?.errmsg)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                SfcTravelTracker.trackBeginTravelResult(travelId, response?.errno)
                ToastHelper.getInstance().showToast(response?.errmsg)
            }
        })
    }

    override fun onDestroy() {
        SFCTravelRouteDialogManager.closeRouteDialog()
        super.onDestroy()
    }
}
