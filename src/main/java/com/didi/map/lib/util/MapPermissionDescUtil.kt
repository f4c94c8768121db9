/*
 * Shows and hides a permission explanation view, inflated from one layout, either on top of an
 * Activity window's decor view or inside a ViewGroup the caller supplies. Each show method stores
 * the view it inflated in a singleton field, and the matching hide method removes that stored
 * view, so hide relies on show having run first. Only the most recently inflated view of each kind
 * is kept.
 */
package com.didi.map.lib.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.map.lib.R

object MapPermissionDescUtil {
    /**
     * Set by showPermissionDesc even when nothing was added, and removed from decorView by
     * hidePermissionDesc.
     */
    private var rootView: View? = null
    private var decorView: ViewGroup? = null
    private var rootViewInParent: View? = null

    /**
     * Only an Activity context yields a decor view; any other context does nothing. The view is
     * inflated with attachToRoot false, so it is added only when both name and desc are non-empty.
     */
    fun showPermissionDesc(context: Context?, name: String?, desc: String?) {
        if (context is Activity) {
            decorView = (context as Activity).getWindow().getDecorView() as ViewGroup
            rootView = LayoutInflater.from(context).inflate(R.layout.map_publib_permission_toast_view, decorView, false)
            val tvName = rootView?.findViewById<TextView>(R.id.permission_name)
            val tvDesc = rootView?.findViewById<TextView>(R.id.permission_desc)
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(desc) && null != decorView) {
                tvName?.text = name
                tvDesc?.text = desc
                decorView?.addView(rootView)
            }
        }
    }

    /**
     * Clearing decorView makes a second call a no-op, since the safe call skips removal.
     */
    fun hidePermissionDesc() {
        decorView?.removeView(rootView)
        decorView = null
    }

    /**
     * A null viewGroup or context returns without inflating, so rootViewInParent keeps its
     * previous value.
     */
    fun showPermissionDescInParent(context: Context?, name: String?, desc: String?, viewGroup: ViewGroup?) {
        if (viewGroup == null) return
        if (context != null) {
            rootViewInParent = LayoutInflater.from(context).inflate(R.layout.map_publib_permission_toast_view, viewGroup, false)
            val tvName = rootViewInParent?.findViewById<TextView>(R.id.permission_name)
            val tvDesc = rootViewInParent?.findViewById<TextView>(R.id.permission_desc)
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(desc)) {
                tvName?.text = name
                tvDesc?.text = desc
                viewGroup.addView(rootViewInParent)
            }
        }
    }

    /**
     * The view is removed from whichever group is passed here, and the stored reference is cleared
     * either way.
     */
    fun hidePermissionDescInParent(viewGroup: ViewGroup?) {
        viewGroup?.removeView(rootViewInParent)
        rootViewInParent = null
    }
}
