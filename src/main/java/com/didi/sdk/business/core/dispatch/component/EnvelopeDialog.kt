package com.didi.sdk.business.core.dispatch.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/** 红包弹窗：内容和一个关闭按钮。 */
class EnvelopeDialog(private val context: Context? = null, private val popInfo: DispatchDmcData.PopInfo? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            // 系统重建时红包内容已丢失，直接关闭
            dismissAllowingStateLoss()
            return null
        }
        val view = inflater.inflate(R.layout.hh_dispatch_envelope_dialog, container, false)
        view.findViewById<TextView>(R.id.hh_dispatch_envelope_content).text = popInfo?.content
        view.findViewById<View>(R.id.hh_dispatch_envelope_close).setOnClickListener { dismissAllowingStateLoss() }
        return view
    }
}
