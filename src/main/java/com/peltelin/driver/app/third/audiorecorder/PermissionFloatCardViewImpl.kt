package com.peltelin.driver.app.third.audiorecorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.tools.widgets.KfTextView

class PermissionFloatCardViewImpl(private val context: Context) :
    AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
    /**
     * Returns null unless the context is a FragmentActivity whose decor view is a FrameLayout.
     * Later calls reuse the attached card.
     */
    override fun getView(): View? {
        val activity = context as? FragmentActivity
        val view = activity?.window?.decorView as? FrameLayout
        var permissionTipsView: View? = null
        if (view != null) {
            permissionTipsView = view.findViewById(R.id.permissionTips)
            // Inflate the tips card into the decor view if it is not attached yet
            if (permissionTipsView == null) {
                LayoutInflater.from(activity)
                    .inflate(R.layout.hh_layout_permission_tips_card, view, true)
                // With attachToRoot true, inflate returns the decor view, so the card is found by
                // id.
                permissionTipsView = view.findViewById(R.id.permissionTips)
            }
        }
        return permissionTipsView
    }

    override fun setContent(content: String?): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
        // This attaches the card as a side effect. Without a card, the content is dropped.
        val permissionTipsView = getView()
        val contentView =
            permissionTipsView?.findViewById<KfTextView>(R.id.permissionTipsContentView)
        contentView?.text = content
        return this
    }

    override fun setTitle(title: String?): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
        return this
    }
}
