/*
 * Shows a full-screen guide dialog that cannot be cancelled by back press or outside touch, so its
 * confirm button is the only exit. The companion show takes the top activity, builds the dialog
 * with a listener and passes both to DialogManager. onCreateView applies the window setup,
 * schedules the status-bar offset check, wires the button and returns the already inflated binding
 * root.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.utils.StatusBarUtil
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ScreenUtils.Companion.getStatusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

class SFCGuideDialog(private val listener: OnOperateListener? = null) :
    SimpleBaseDialogFragment() {

    /**
     * Inflated when the object is constructed, using the application context rather than the
     * inflater given to onCreateView.
     */
    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        StatusBarUtil.setStatusBarColor(dialog?.window, R.color.transparent, true)
        setConfig(SimpleBaseDialogFragment.DialogConfig.build {
            isCancelable = false
            isCanceledOnTouchOutside = false
            // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
            width = -1
            height = -1
            dialogDirection = SimpleBaseDialogFragment.DialogConfig.DialogDirection.CENTER
        })

        adaptTopOffset()
    }

    // Keeps the content below the status bar when it would be drawn underneath it.
    private fun adaptTopOffset() {
        // Posting waits for layout, so getLocationOnScreen reports the laid-out position.
        binding.contentContainer.post {
            val location = IntArray(2)
            binding.contentContainer.getLocationOnScreen(location)
            val top = location.getOrNull(1)
            if (top != null && top < getStatusBarHeight()) {
                binding.contentContainer.layoutParams =
                    (binding.contentContainer.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.apply {
                            // Example: a status bar of 72 px and a top of 20 gives a margin of 52,
                            // so the content starts at 72.
                            topMargin = getStatusBarHeight() - top
                        }
            }
        }
    }

    private fun initListener() {
        // The listener is called before dismiss and may be null.
        binding.btnKnown.setOnClickListener {
            listener?.onClickIKnown()
            dismiss()
        }
    }

    interface OnOperateListener {
        fun onClickIKnown()
    }

    companion object {

        fun show(listener: OnOperateListener) {
            // This is null when the top activity is not a FragmentActivity.
            val activity = ActivityStackManager.getInstance().topActivity as? FragmentActivity
            val dialog = SFCGuideDialog(listener)
            DialogManager.getInstance().show(activity?.supportFragmentManager, dialog, 0)
        }
    }
}
