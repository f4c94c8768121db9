package com.didi.sdk.business.core.home.component.widgets.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.tools.utils.Schedulers

/** 在顶层页面展示 DMC 推送的首页中心弹窗，每次一个。 */
object HomeCenterDialogController {

    private const val TAG = "HomeDmcDialogManager -> "
    private var dialog: HomeDmcCenterDialogFragment? = null

    @JvmStatic
    fun show(model: HomeCenterDialogModel?) {
        if (model == null || model.imageUrl.isNullOrEmpty()) {
            return
        }
        Schedulers.executeOnMainThread { showOnMain(model) }
    }

    private fun showOnMain(model: HomeCenterDialogModel) {
        if (dialog?.isAdded == true) {
            ApiLogger.getInstance().info(TAG, "HomeDmcCenterDialogFragment isShowing")
            return
        }
        val activity = ActivityStackManager.getInstance().topActivity as? FragmentActivity
        if (activity == null || activity.supportFragmentManager.isStateSaved) {
            ApiLogger.getInstance().info(TAG, "HomeDmcCenterDialogFragment topActivity not is FragmentActivity")
            return
        }
        dialog = HomeDmcCenterDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("model", model) }
            show(activity.supportFragmentManager, TAG)
        }
    }

    class HomeDmcCenterDialogFragment : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val model = arguments?.getSerializable("model") as HomeCenterDialogModel
            val root = inflater.inflate(R.layout.hh_home_center_dialog, container, false)
            val image = root.findViewById<ImageView>(R.id.niv_image)
            Glide.with(image).load(model.imageUrl).into(image)
            image.setOnClickListener {
                if (!model.jumpUrl.isNullOrEmpty()) {
                    AppRouter.getInstance().openUrl(requireContext(), model.jumpUrl)
                }
                dismiss()
            }
            root.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
            return root
        }
    }
}
