package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionManager
import com.didi.sdk.foundation.permission.PermissionUtils
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory

/**
 * 权限申请的公共流程：已授权直接回调；需要时先展示申请说明，再向系统申请，按结果交给子类处理。
 */
abstract class AbsPermission {

    /** 正在展示的申请说明，用户作答后关闭 */
    private var requestDesc: AlertDialog? = null

    protected abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    protected abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    protected abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    fun requestPermission(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        PermissionConfig.permission = permission
        PermissionConfig.callback = callback
        val missing = permission.getString().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            performShowPermissionRequestDesc(activity, permission)
        }
        PermissionManager.request(activity, missing.toTypedArray(), permission.getRequestCode()) { granted ->
            requestDesc?.dismiss()
            requestDesc = null
            if (granted) handlePermissionGranted(activity, callback, permission)
            else handlePermissionDenied(activity, callback, permission)
        }
    }

    protected fun showRequestDesc(activity: FragmentActivity, title: String, subtitle: String) {
        requestDesc = AlertDialog.Builder(activity).setTitle(title).setMessage(subtitle).show()
    }

    protected fun showDialog(
        activity: FragmentActivity, title: String, message: String,
        negativeText: String, negativeAction: (() -> Unit)? = null,
        positiveText: String, positiveAction: () -> Unit
    ) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
            .setNegativeButton(negativeText) { _, _ -> negativeAction?.invoke() }
            .setPositiveButton(positiveText) { _, _ -> positiveAction() }
            .show()
    }

    /** App 的底部弹窗：确认按钮在前，每个按钮执行各自的动作。 */
    protected fun showDialog(
        activity: FragmentActivity, title: String?, content: String?,
        negativeBtn: String?, negativeClick: Runnable?,
        positiveBtn: String?, positiveClick: Runnable?,
        pageShowEvent: DialogServiceProvider.DialogInfo.TrackEvent? = null
    ): DialogFragment? {
        if (activity.isFinishing) return null
        val info = DialogServiceProvider.DialogInfo.Builder().title(title).content(content).build()
        val actions = mutableListOf<Runnable?>()
        positiveBtn?.let {
            info.button = (info.button ?: mutableListOf()) + DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder().text(it).primary(true).build()
            actions.add(positiveClick)
        }
        negativeBtn?.let {
            info.button = (info.button ?: mutableListOf()) + DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder().text(it).build()
            actions.add(negativeClick)
        }
        val dialog = HHDialogFactory().createFragment(info)
        dialog.onButtonClickListener = DialogServiceProvider.OnButtonClickListener { which, _, _ -> actions.getOrNull(which - 1)?.run() }
        dialog.show(activity.supportFragmentManager, "permission_dialog")
        return dialog
    }

    protected fun showDialog(
        activity: FragmentActivity, title: String, subtitle: String,
        left: String, right: String, okListener: () -> Unit
    ) = showDialog(activity, title, subtitle, left, null, right, okListener)

    protected fun showDeniedDialog(activity: FragmentActivity) = showDialog(
        activity, PermissionConfig.title, PermissionConfig.message,
        PermissionUtils.getString(R.string.not_open), null, PermissionUtils.getString(R.string.go_open)
    ) { openPermissionSetting(activity, PermissionConfig.permission, PermissionConfig.callback) }

    protected fun openPermissionSetting(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        PermissionManager.openSettings(activity, null)
    }
}
