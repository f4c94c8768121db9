package com.didi.sdk.business.core.sfc.pre.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.pre.api.SFCTravelBeforeDetailBiz
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCRouteDialogModel
import com.didi.sdk.business.core.sfc.pre.travelroute.SfcTravelTracker
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

/**
 * The trip's route-schedule dialog: the server's title, content and buttons; a button with a change type asks the
 * server to change the route plan. Tells [OnDismissListener] when it closes.
 */
class SFCTravelRouteScheduleDialogFragment : SimpleBaseDialogFragment() {

    interface OnDismissListener {
        fun onDismiss()
    }

    private var travelId: String = ""
    private var dialogModel: SFCRouteDialogModel? = null
    private var onCloseListener: OnDismissListener? = null

    /** From [show2] until it is dismissed. */
    var isShowing = false
        private set

    fun setOnCloseListener(listener: OnDismissListener?) {
        onCloseListener = listener
    }

    fun show2(fragmentManager: FragmentManager) {
        isShowing = true
        show(fragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            // 系统重建时行程 id 和弹窗内容已丢失，直接关闭
            dismissAllowingStateLoss()
            return null
        }
        setConfig(DialogConfig.build {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogDirection = DialogConfig.DialogDirection.CENTER
        })
        val root = inflater.inflate(R.layout.hh_sfc_layout_route_schedule_dialog, container, false)
        root.findViewById<TextView>(R.id.tv_title).text = dialogModel?.title
        root.findViewById<TextView>(R.id.tv_content).text = dialogModel?.content
        val buttons = root.findViewById<LinearLayout>(R.id.ll_buttons)
        dialogModel?.buttons?.forEach { button ->
            buttons.addView(TextView(inflater.context).apply {
                text = button.text
                gravity = Gravity.CENTER
                setOnClickListener { onButtonClick(button) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        SfcTravelTracker.trackAdjustOrderPopupShow(travelId)
        return root
    }

    private fun onButtonClick(button: SFCRouteDialogModel.Button) {
        SfcTravelTracker.trackAdjustOrderPopupClick(travelId, button.text)
        if (!button.chType.isNullOrEmpty()) {
            SFCTravelBeforeDetailBiz().doChangeRoute(travelId, null, button.chType, object : NetRequestCallback<SFCChangeRouteResponse> {
                override fun onReceiveResponse(requestName: String?, response: SFCChangeRouteResponse?) {
                    if (response?.errno != 0) ToastHelper.getInstance().showToast(response?.errmsg)
                }

                override fun onReceiveError(requestName: String?, response: BaseNetResponse?) {
                    ToastHelper.getInstance().showToast(response?.errmsg)
                }
            })
        }
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
        onCloseListener?.onDismiss()
    }

    companion object {
        private const val TAG = "SFCTravelRouteScheduleDialog"

        @JvmStatic
        fun newInstance(travelId: String, dialogModel: SFCRouteDialogModel?) = SFCTravelRouteScheduleDialogFragment().apply {
            this.travelId = travelId
            this.dialogModel = dialogModel
        }
    }
}
