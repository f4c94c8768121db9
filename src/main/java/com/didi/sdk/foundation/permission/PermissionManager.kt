package com.didi.sdk.foundation.permission

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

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

    class RequestFragment : Fragment() {

        internal val results = HashMap<Int, (Boolean) -> Unit>()

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val result = results.remove(requestCode) ?: return
            result(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}
