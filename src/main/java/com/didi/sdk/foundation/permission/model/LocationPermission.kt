/*
 * Handles the outcomes of location-permission requests on a single shared instance. A grant is
 * checked further by running a toggle-state task on a background executor. A denial or a bad
 * toggle state is shown either as a dialog (request codes 4, 1 and 3) or as a home-page message
 * card (all other codes). Dialogs are tracked per request code in one weak cache. Each new dialog
 * first dismisses the one stored for its code, so a permission has at most one tracked dialog on
 * screen. Cards are shown and hidden by a key built from the permission's strings, request code
 * and scene.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.HomeMsgCardProvider
import com.didi.sdk.business.api.LocationToggleDef
import com.didi.sdk.business.api.MiniProgramNavigator
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.ToggleGuideProvider
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionUtils as PermissionStrings
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.tools.utils.Schedulers as ThreadUtils
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The constructor is internal so callers share the lazily created instance returned by get().
 */
class LocationPermission internal constructor() : AbsPermission(), PermissionServiceProvider.LocationPermission, PermissionServiceProvider.Request {
    companion object {
        @JvmStatic
        fun get(): LocationPermission {
            return instance
        }

        /**
         * Scene values a permission may carry; its scene becomes part of the home message card
         * key.
         */
        const val SCENE_HOME_PAGE = 0
        const val SCENE_JS_CALL = 1
        const val SCENE_MODE_SETTINGS = 2
        const val SCENE_SERVING = 3
        const val SCENE_START_OFF = 4

        /**
         * Created on first access to get() and reused for the life of the process.
         */
        private val instance: LocationPermission by lazy { LocationPermission() }
        private const val HOME_MSG_TYPE = 201 // 首页提示条类型
        private const val HOME_MSG_SUB_TYPE = 1
    }

    // 缓存对话框
    private val _dialogs = WeakHashMap<Int, WeakReference<DialogFragment>>()

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showRequestDesc(activity, PermissionConfig.getRequestDescTitle(), PermissionConfig.getRequestDescContent())
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The grant is not final yet: the task reports the toggle state through
        // HandlePermissionGrantedCallback, which receives the caller's callback, this instance and
        // the activity.
        checkSwitchState(permission, HandlePermissionGrantedCallback(callback, this, activity))
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportDenied(2, permission)
        // 请求码 4、1、3 弹窗提示，其余在首页展示提示条
        when (permission.requestCode) {
            // On this path the callback hears onDenied only if the user cancels; choosing settings
            // hands the callback to openPermissionSetting instead.
            4, 1, 3 -> {
                performShowPermissionDeniedDialog(activity, permission, callback)
            }

            else -> {
                // Card-based codes give no choice to the user, so the denial is reported to the
                // callback at once.
                performShowPermissionDeniedHomeMsgCard(permission)
                callback?.onDenied(permission)
            }
        }
    }

    private fun performShowPermissionDeniedHomeMsgCard(permission: PermissionServiceProvider.Permission) {
        val title: String
        val desc: String
        when (permission.requestCode) {
            1, 3 -> {
                title = PermissionConfig.getRequestTitle()
                desc = PermissionConfig.getRequestContent()
            }

            else -> {
                title = PermissionConfig.getRequestDeniedTitle()
                desc = PermissionConfig.getRequestDeniedContent()
            }
        }
        val btnText = PermissionStrings.getString(R.string.go_on)
        // The card's button leads to the system path named "permis_settings".
        val jumpRule = MiniProgramNavigator.getInstance().getSystemPath("permis_settings")
        showHomeMsgCard(permission, title, desc, btnText, jumpRule)
    }


    private fun performShowPermissionDeniedDialog(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission,
        callback: PermissionServiceProvider.RequestCallback?
    ) {
        // Dismisses any earlier dialog for this request code before the new one is shown.
        clearDialog(permission)
        // With the activity as its first argument, this resolves to the inherited showDialog, so
        // the dialog is cached by hand below.
        val dialog = showDialog(activity, PermissionConfig.getDeniedTitle(), PermissionConfig.getDeniedContent(),
            PermissionStrings.getString(R.string.cancel), Runnable { callback?.onDenied(permission) },
            PermissionStrings.getString(R.string.go_to_settings_page),
            Runnable {
                openPermissionSetting(activity, permission, callback)
            })
        // A null result means no dialog was shown, and nothing is cached.
        if (dialog != null) {
            _dialogs[permission.requestCode] = WeakReference(dialog)
        }
    }

    private fun performShowToggleErrorHomeMsgCard(
        permission: PermissionServiceProvider.Permission,
        @LocationToggleDef.ToggleState state: Int
    ) {
        val title: String
        val desc: String
        val btnText: String
        // 0: 定位开关关闭；1: 仅 GPS
        when (state) {
            0 -> {
                title = PermissionConfig.getToggleOffTitle()
                desc = PermissionConfig.getToggleOffContent()
                btnText = PermissionStrings.getString(R.string.go_open)
            }

            1 -> {
                title = PermissionConfig.getGpsOnlyTitle()
                desc = PermissionConfig.getGpsOnlyContent()
                btnText = PermissionStrings.getString(R.string.go_adjust)
            }

            else -> {
                title = PermissionConfig.getPowerSaveTitle()
                desc = PermissionConfig.getPowerSaveContent()
                btnText = PermissionStrings.getString(R.string.go_adjust)
            }
        }
        // All three toggle states lead to the same system path, "loc_toggle_page".
        val jumpRule = MiniProgramNavigator.getInstance().getSystemPath("loc_toggle_page")
        showHomeMsgCard(permission, title, desc, btnText, jumpRule)
    }

    private fun performShowToggleErrorDialog(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission,
        @LocationToggleDef.ToggleState state: Int,
        callback: PermissionServiceProvider.RequestCallback?
    ) {
        val title: String
        val desc: String
        val btnText: String
        // 0: 定位开关关闭；1: 仅 GPS
        when (state) {
            0 -> {
                title = PermissionConfig.getToggleOffDialogTitle()
                desc = PermissionConfig.getToggleOffDialogContent()
                btnText = PermissionStrings.getString(R.string.go_open)
            }

            1 -> {
                title = PermissionConfig.getGpsOnlyDialogTitle()
                desc = PermissionConfig.getGpsOnlyDialogContent()
                btnText = PermissionStrings.getString(R.string.go_adjust)
            }

            else -> {
                title = PermissionConfig.getPowerSaveDialogTitle()
                desc = PermissionConfig.getPowerSaveDialogContent()
                btnText = PermissionStrings.getString(R.string.go_adjust)
            }
        }
        clearDialog(permission)
        val dialog = showDialog(
            activity, title, desc, PermissionStrings.getString(R.string.cancel), Runnable { callback?.onDenied(permission) },
            btnText, Runnable {
                // If the guide cannot open the toggle page, it runs the fallback, which explains
                // the current state in a follow-up dialog.
                ToggleGuideProvider.getInstance().showGuide(activity, Runnable {
                    showOpenTogglePageFailTipsDialog(activity, state, permission)
                })
            }
        )
        if (dialog != null) {
            _dialogs[permission.requestCode] = WeakReference(dialog)
        }
    }

    private fun showHomeMsgCard(
        permission: PermissionServiceProvider.Permission,
        title: String,
        desc: String,
        btnText: String,
        jumpRule: String
    ) {
        // Joins the permission's strings, then appends request code and scene; for strings
        // "a","b", code 0 and scene 2 the key is "ab02". reduce throws if the strings are empty.
        val requestKey = "${permission.string.reduce { acc, s -> acc + s }}${permission.requestCode}${permission.scene}"
        HomeMsgCardProvider.getInstance().showHomeMsgCard(
            requestKey,
            HOME_MSG_SUB_TYPE,
            HOME_MSG_TYPE,
            title,
            desc,
            "kfdriver_location_permission_home_msg",
            btnText,
            jumpRule,
            true
        )
    }

    internal fun hideHomeMsgCard(permission: PermissionServiceProvider.Permission) {
        // Must build the same key as showHomeMsgCard, or the card posted for this permission is
        // not found.
        val requestKey = "${permission.string.reduce { acc, s -> acc + s }}${permission.requestCode}${permission.scene}"
        HomeMsgCardProvider.getInstance()
            .hideHomeMsgCard(requestKey, HOME_MSG_SUB_TYPE, HOME_MSG_TYPE, requestKey)
    }

    private fun showOpenTogglePageFailTipsDialog(
        activity: FragmentActivity,
        @LocationToggleDef.ToggleState state: Int,
        permission: PermissionServiceProvider.Permission
    ) {
        // The numbering differs from the toggle-error screens: here 1 is GPS-only, 2 is
        // power-save, and every other state, 0 included, gets the generic GPS error text.
        val msg = when (state) {
            1 -> PermissionStrings.getString(R.string.txt_dialog_gps_only_error_msg)
            2 -> PermissionStrings.getString(R.string.txt_dialog_power_save_mode_error_msg)
            else -> PermissionStrings.getString(R.string.txt_dialog_gps_error_msg)
        }
        // The message is passed as the title with no content and a single acknowledge button,
        // through the local overload that also replaces and caches the dialog.
        showDialog(permission, activity, msg, null, PermissionStrings.getString(R.string.i_know))
    }

    private fun checkSwitchState(
        permission: PermissionServiceProvider.Permission,
        callback: SwitchStateCheckCallback
    ) {
        // The check runs off the caller's thread; the callback decides what to show once the state
        // is known.
        ThreadUtils.execute(LocationToggleCheckTask(callback, permission))
    }

    /**
     * Each call creates a new permission object, so callers do not share one instance.
     */
    override fun getOnHomePageShow(): PermissionServiceProvider.Permission =
        OnHomePageShowPermission()

    override fun getOnClickModeSettings(): PermissionServiceProvider.Permission =
        OnClickModeSettingsPermission()

    override fun getOnJsCall(): PermissionServiceProvider.Permission = OnJsCallPermission()

    override fun getOnOrderServing(): PermissionServiceProvider.Permission =
        OnOrderServingPermission()

    override fun getOnStartOff(): PermissionServiceProvider.Permission = OnStartOffPermission()

    /**
     * Called when the permission is granted but the location toggle is not usable; the code split
     * matches handlePermissionDenied.
     */
    internal fun handlePermissionToggleError(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission,
        @LocationToggleDef.ToggleState toggleState: Int
    ) {
        when (permission.requestCode) {
            4, 1, 3 -> {
                performShowToggleErrorDialog(activity, permission, toggleState, callback)
            }

            else -> {
                performShowToggleErrorHomeMsgCard(permission, toggleState)
                // As with a denial, card-based codes report onDenied right away, while dialog
                // codes wait for cancel.
                callback?.onDenied(permission)
            }
        }
    }

    /**
     * Local overload, told apart by the permission as first argument: it dismisses the old dialog
     * for the code, delegates to the parent, and caches any dialog it gets back.
     */
    private fun showDialog(
        permission: PermissionServiceProvider.Permission,
        activity: FragmentActivity,
        title: String? = null,
        content: String? = null,
        negativeBtn: String? = null,
        negativeClick: Runnable? = null,
        positiveBtn: String? = null,
        positiveClick: Runnable? = null,
        pageShowEvent: DialogServiceProvider.DialogInfo.TrackEvent? = null
    ): DialogFragment? {
        clearDialog(permission)
        val dialog = super.showDialog(
            activity,
            title,
            content,
            negativeBtn,
            negativeClick,
            positiveBtn,
            positiveClick,
            pageShowEvent
        )
        if (dialog != null) {
            _dialogs[permission.requestCode] = WeakReference(dialog)
        }
        return dialog
    }

    private fun clearDialog(permission: PermissionServiceProvider.Permission) {
        // Removal comes before dismissal, so the entry is dropped even when its dialog has already
        // been collected.
        if (_dialogs.containsKey(permission.requestCode)) {
            _dialogs.remove(permission.requestCode)?.get()?.dismissAllowingStateLoss()
        }
    }

    /**
     * Receives the outcome of the toggle check; exactly which method is called for a state is
     * decided by the check task.
     */
    interface SwitchStateCheckCallback {
        fun onSwitchOn(permission: PermissionServiceProvider.Permission)
        fun onSwitchOff(permission: PermissionServiceProvider.Permission)

        /**
         * 仅 GPS 模式
         *
         * @param permission
         */
        fun onGpsOnly(permission: PermissionServiceProvider.Permission)

        /**
         * 仅网络模式
         *
         * @param permission
         */
        fun onNetworkOnly(permission: PermissionServiceProvider.Permission)
    }
}
