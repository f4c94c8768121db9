package com.didi.sdk.foundation.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.PermissionServiceProvider.Config
import com.didi.sdk.business.api.PermissionServiceProvider.Listener
import com.didi.sdk.business.api.PermissionServiceProvider.Result
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 向系统申请权限：挂一个无界面的 Fragment 接收申请结果。
 */
object PermissionManager {

    private const val TAG = "kf_permission_request"

    @JvmStatic
    fun request(activity: FragmentActivity, permissions: Array<String>, requestCode: Int, result: (Boolean) -> Unit) {
        val fm = activity.supportFragmentManager
        val fragment = fm.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { fm.beginTransaction().add(it, TAG).commitNowAllowingStateLoss() }
        fragment.results[requestCode] = result
        fragment.requestPermissions(permissions, requestCode)
    }

    /** Asks for the result's permissions on the top screen; the listener hears the answer. */
    @JvmStatic
    fun requestPermission(result: Result, listener: Listener?): Int {
        val activity = ActivityStackManager.getInstance().topActivity as? FragmentActivity
        if (checkSwitch(result, false) || activity == null) {
            listener?.onResult(result)
        } else {
            request(activity, result.permissions, result.requestCode) { granted ->
                result.granted = granted
                listener?.onResult(result)
            }
        }
        return result.requestCode
    }

    /** Turns the permissions on by asking for them; only the settings page turns them off. */
    @JvmStatic
    fun updateSwitch(result: Result, open: Boolean, config: Config?) {
        if (checkSwitch(result, false) == open) return
        if (open) requestPermission(result, null) else openSettings(appContext, null)
    }

    /** Whether all the result's permissions are granted; if not and [popup], offers the settings page on the top screen. */
    @JvmStatic
    fun checkSwitch(result: Result, popup: Boolean): Boolean {
        result.granted = result.permissions.all {
            ContextCompat.checkSelfPermission(appContext, it) == PackageManager.PERMISSION_GRANTED
        }
        val activity = ActivityStackManager.getInstance().topActivity
        if (!result.granted && popup && activity != null) {
            AlertDialog.Builder(activity).setTitle(PermissionConfig.title).setMessage(PermissionConfig.message)
                .setNegativeButton(R.string.not_open, null)
                .setPositiveButton(R.string.go_open) { _, _ -> openSettings(activity, null) }
                .show()
        }
        return result.granted
    }

    /** Opens the app's page of the system settings. */
    @JvmStatic
    fun openSettings(context: Context, resPrefix: String?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    class RequestFragment : Fragment() {

        internal val results = HashMap<Int, (Boolean) -> Unit>()

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val result = results.remove(requestCode) ?: return
            result(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}
