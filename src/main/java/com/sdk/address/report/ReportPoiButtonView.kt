/*
 * Shows a report strip whose layout depends on the type passed to showReportButton: type 1 shows a
 * single v2 report entry, any other type shows an add-address entry, a divider and a v1 report
 * entry. showReportButton must run first, since it copies the builder's param, searchId, addresses
 * and type into fields that the visibility callback, the click handlers and the intent getter read
 * later. Clicks either pass the stored param to PushConfig.startReport or start ReportPoiActivity
 * with param and addresses as extras, and each path sends click tracking. hideReportButton clears
 * searchId and addresses and hides the view, while attach and detach callbacks keep a flag that
 * gates dialog dismissal.
 */
package com.sdk.address.report

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.VirtualLayout
import com.didi.sdk.keyreport.ReportEntry
import com.sdk.address.R
import com.sdk.address.util.PoiSelectTrack as AddressTrack
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import java.io.Serializable

/**
 * 地址搜索上报按钮展示取控制对外view
 */
class ReportPoiButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) :
    ConstraintLayout(context, attributeSet), EnterVisibleHelper.IVisibleChargedListener {


    private val tvPoiAdd: TextView
    private val tvPoiReportError: TextView

    init {
        setBackgroundResource(R.drawable.sug_wrong_report_button_bg)
        inflate(context, R.layout.view_wrong_report_button, this)
        tvPoiAdd = findViewById(R.id.wrong_report_addTv)
        tvPoiReportError = findViewById(R.id.wrong_report_reportContent)
        // The helper is not kept in a field; this view registers itself as its listener, so
        // onVisibleCharged receives the visible flag the helper reports.
        val enterVisibleHelper = EnterVisibleHelper(this)
        enterVisibleHelper.setOnVisibleChargedListener(this)
    }

    private var selectDialog: Dialog? = null
    private var param: PoiSelectParam<*, *>? = null
    private var searchId: String? = null
    /**
     * Read by the intent getter at click time and set back to null by hideReportButton.
     */
    private var addresses: ArrayList<RpcPoi?>? = null
    private var isAttachToWindow = false

    /**
     * Tracking happens only when visible: buttonType 1 sends code 0, any other type sends 7, so
     * type 2 sends 7 and then 6, because its add group is visible (visibility 0 equals
     * View.VISIBLE).
     */
    override fun onVisibleCharged(visible: Boolean) {
        if (DEBUG) Log.i(TAG, "onVisibleCharged() visible== $visible")
        if (visible) {
            val uid = param?.getUserInfoCallback?.userId
            if (DEBUG) Log.i(TAG, "onVisibleCharged() uid== $uid  mSearchId== $searchId")
            AddressTrack.trackExposure(uid, searchId, if (buttonType == 1) 0 else 7, buttonType)
            val meVisible = findViewById<VirtualLayout>(R.id.wrong_report_flow_add).visibility == 0
            if (meVisible) {
                AddressTrack.trackExposure(uid, searchId, 6, buttonType)
            }
        }
    }

    fun showReportButton(paramBuilder: ShowParamBuilder) {
        // Without a host activity the call returns early, so the fields keep their earlier values
        // and the view stays as it was.
        paramBuilder.hostActivity ?: return
        if (DEBUG) Log.i(TAG, "showReportButton() 展示上报按钮")
        param = paramBuilder.poiSelectParam
        searchId = paramBuilder.searchId
        addresses = paramBuilder.addresses
        buttonType = paramBuilder.type
        // 添加地址
        val addGroup = findViewById<VirtualLayout>(R.id.wrong_report_flow_add)
        // Type 1 hides the add group, the divider and the v1 report group and shows the v2 group
        // with its description; every other type does the reverse.
        addGroup.visibility = if (buttonType == 1) View.GONE else View.VISIBLE
        // 中间分割线
        val divider = findViewById<View>(R.id.wrong_report_center_divider)
        divider.visibility = addGroup.visibility
        // 去上报页面 v1
        val reportGroup = findViewById<VirtualLayout>(R.id.wrong_report_flow_report)
        reportGroup.visibility = if (buttonType == 1) View.GONE else View.VISIBLE
        // 去上报页面 v2
        val reportGroupV2 = findViewById<VirtualLayout>(R.id.wrong_report_flow_reportV2)
        reportGroupV2.visibility = if (buttonType == 1) View.VISIBLE else View.GONE
        val desV2View = findViewById<View>(R.id.wrong_report_reportContentV2Desc)
        desV2View.visibility = reportGroupV2.visibility
        // show action
        visibility = View.VISIBLE
        // 添加地址
        findViewById<VirtualLayout>(R.id.wrong_report_flow_add).setOnClickListener {
            val activity = paramBuilder.hostActivity
            val uid = param?.getUserInfoCallback?.userId ?: ""
            // A local copy lets the nullable field be smart cast after the null check below.
            val param = param
            // A missing activity, an empty user id or a missing param ends the click with no
            // report and no tracking.
            if (activity == null
                || TextUtils.isEmpty(uid)
                || param == null) {
                return@setOnClickListener
            }
            val locationInfo = HashMap<String?, String?>()
            // Location type 6 matches the click code 6 tracked after the report starts.
            locationInfo["location_type"] = 6.toString()
            locationInfo["entrance_type"] = paramBuilder.type.toString()
            locationInfo["userid"] = uid
            PushConfig.startReport(activity, param, ReportEntry.DetailPageType.TYPE_ADD_NEW, null, locationInfo)
            AddressTrack.trackClick(uid, searchId, 6, buttonType)
        }
        // 点击上报的点击事件
        val reportClickListener = //去上报页面ActionClickListener
            ActionClickListener@{ _: View ->
                val activity = paramBuilder.hostActivity
                val uid = param?.getUserInfoCallback?.userId ?: ""
                // Unlike the add handler, this one does not check param, so the intent may carry a
                // null param extra.
                if (activity == null || TextUtils.isEmpty(uid)) {
                    return@ActionClickListener
                }
                // The getter builds a new intent on every access, so the extras reflect param and
                // addresses as they are at click time.
                val intent = reportPoiActivityIntent
                // Type 1 marks the source as "from_sug" and any other type as "from_rec".
                intent.putExtra("from_page", if (paramBuilder.type == 1) "from_sug" else "from_rec")
                activity.startActivity(intent)
                AddressTrack.trackClick(uid, searchId, if (buttonType == 1) 0 else 7, buttonType)
            }
        // 去上报页面
        findViewById<VirtualLayout>(R.id.wrong_report_flow_report)
            .setOnClickListener(ClickListener(reportClickListener))
        // 去上报页面 v2
        findViewById<VirtualLayout>(R.id.wrong_report_flow_reportV2)
            .setOnClickListener(ClickListener(reportClickListener))
    }

    private val reportPoiActivityIntent: Intent
        private get() {
            val intent = Intent()
            intent.setClass(context, ReportPoiActivity::class.java)
            // The cast throws at runtime if the stored param does not implement Serializable; a
            // null param passes through as null.
            intent.putExtra("poi_select_param ", param as Serializable?)
            intent.putExtra("rpc_poi_list", addresses as Serializable?)
            return intent
        }

    /**
     * param and buttonType are kept, so a later visibility callback still reads them.
     */
    fun hideReportButton() {
        if (DEBUG) Log.i(TAG, "hideReportButton() ")
        searchId = null
        addresses = null
        visibility = View.GONE
        setOnClickListener(null)
        // The dialog is dismissed only while it is showing and this view is attached to a window.
        if (selectDialog != null
            && selectDialog!!.isShowing
            && isAttachToWindow
        ) {
            selectDialog!!.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttachToWindow = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttachToWindow = false
    }

    /**
     * Stays 0 until the first showReportButton, so a visibility callback before that sends code 7
     * and checks the add group as the layout left it.
     */
    private var buttonType = 0

    /**
     * Each setter returns the same instance so calls can be chained, and the private setters leave
     * the fields read-only outside the builder.
     */
    class ShowParamBuilder {
        var hostActivity: Activity? = null
            private set
        var poiSelectParam: PoiSelectParam<*, *>? = null
            private set
        var addresses: ArrayList<RpcPoi?>? = null
            private set
        var searchId: String? = null
            private set
        var type = 0
            private set

        fun setHostActivity(activity: Activity?): ShowParamBuilder {
            this.hostActivity = activity
            return this
        }

        fun setPoiSelectParam(param: PoiSelectParam<*, *>): ShowParamBuilder {
            poiSelectParam = param
            return this
        }

        fun setAddresses(addresses: ArrayList<RpcPoi?>?): ShowParamBuilder {
            this.addresses = addresses
            return this
        }

        fun setSearchId(searchId: String?): ShowParamBuilder {
            this.searchId = searchId
            return this
        }

        fun setType(type: Int): ShowParamBuilder {
            this.type = type
            return this
        }

    }

    companion object {
        /**
         * Because this is false, every debug log call in the class is skipped.
         */
        private val DEBUG = false
        private const val TAG = "ReportPoiButtonView"
    }
}
