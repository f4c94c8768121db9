package com.didi.sdk.tools.widgets.loading

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.didi.sdk.tools.widgets.R

/**
 * loading 对话框
 */
class KfLoadingDialog private constructor(context: Context) : Dialog(context, R.style.KfDialog) {

    private var msgView: TextView? = null

    fun setMessage(msg: String?) {
        msgView?.text = msg
    }

    fun isLoading(): Boolean = isShowing

    companion object {
        @JvmStatic
        fun create(
            context: Context, msg: String?, cancelable: Boolean, dimEnable: Boolean, factory: KfLoadingDialogFactory
        ): KfLoadingDialog = KfLoadingDialog(context).apply {
            val content = factory.createContentView(context)
            setContentView(content)
            msgView = content.findViewById(R.id.kf_loading_msg)
            setMessage(msg)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            if (!dimEnable) window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
