/*
 * Shows a full-screen translucent dialog over the current top activity, hosting a web view
 * fragment built from a recommended-passenger response. startFragment stores the data in shared
 * companion state before showing the dialog, and onCreateView reads it back, dismissing at once if
 * it was never set. While the view exists, the top activity's window brightness is forced to
 * maximum, and onDestroyView removes that override. A close event from the web fragment reports
 * the click and dismisses the dialog.
 */
package com.peltelin.driver.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.util.ServingPopupReporter
import kotlin.jvm.JvmStatic

class ServingPopupDialogFragment : DialogFragment() {

    companion object {
        /**
         * Shared by every instance, so each startFragment call replaces the data that the next
         * created view will use.
         */
        private lateinit var mData: RecommendPsgResponse.Data

        private fun hasData() = ::mData.isInitialized
        
        @JvmStatic
        fun startFragment(data: RecommendPsgResponse.Data) {
            (ActivityStackManager.getInstance().topActivity as? FragmentActivity)?.let {
                mData = data
                ServingPopupDialogFragment().show(it.supportFragmentManager, null)
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This covers a dialog recreated before startFragment has ever run in this process.
        if (!hasData()) {
            dismissAllowingStateLoss()
            return null
        }
        val view = inflater.inflate(R.layout.hh_serving_dialog_layout, container, false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        childFragmentManager.beginTransaction()
            .replace(R.id.serving_dialog, ServingPopupWebViewFragment(mData, object : ServingPopupWebViewFragment.DialogEventListener {
                override fun onClose() {
                    ServingPopupReporter.onCloseClicked()
                    dismissSelf()
                }
            }))
            .commit()
        setBrightnessMax(ActivityStackManager.getInstance().topActivity, true)
        return view
    }

    override fun onDestroyView() {
        setBrightnessMax(ActivityStackManager.getInstance().topActivity, false)
        super.onDestroyView()
    }

    /**
     * 设置窗体亮度最大，forceMax 为 false 时恢复系统亮度
     */
    private fun setBrightnessMax(activity: Activity?, forceMax: Boolean) {
        val lp = activity?.window?.attributes
        // 1.0f is full brightness; -1.0f removes the override so the window follows the system
        // brightness.
        lp?.screenBrightness = if (forceMax) 1.0f else -1.0f
        activity?.window?.attributes = lp
    }

    fun dismissSelf() {
        dismissAllowingStateLoss()
    }
}
