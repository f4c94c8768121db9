package com.sdk.address.commute.presenter

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.sdk.address.util.CommonAddressTrack
import com.sdk.poibase.AddressParam

/**
 * 行程提醒：上班时间、下班时间和消息提醒开关，按登录用户保存
 */
class TripRemindPresenter(
    private val view: ITripRemindContract.IView,
    context: Context,
    private val addressParam: AddressParam<*, *>
) : ITripRemindContract.IPresenter {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val handler = Handler(Looper.getMainLooper())

    private val userId: String? get() = addressParam.getUserInfoCallback?.userId

    // 数据异步返回，页面先登记加载状态再收到结果
    override fun onLoadData() {
        handler.post {
            val uid = userId
            if (TextUtils.isEmpty(uid)) {
                view.notifyHostActivityResult(false)
                return@post
            }
            view.updateWorkTime(prefs.getString(key(uid, KEY_WORK_TIME), "") ?: "")
            view.updateHomeTime(prefs.getString(key(uid, KEY_HOME_TIME), "") ?: "")
            view.updateTripMessageSwitchStatus(prefs.getBoolean(key(uid, KEY_MSG_SWITCH), false))
            view.notifyHostActivityResult(true)
        }
    }

    override fun onSwitchClick(check: Boolean) {
        val saved = save { it.putBoolean(key(userId, KEY_MSG_SWITCH), check) }
        if (saved) view.updateTripMessageSwitchStatus(check)
        CommonAddressTrack.kf_address_setting_item_ck(
            CommonAddressTrack.BUSINESS_LINE_KF, CommonAddressTrack.FUNCTION_NAME_COMMUTE_MSG, if (check) 1 else 0)
    }

    override fun onWorkTimeSelected(oldTime: String, newTime: String) {
        if (oldTime == newTime) return
        if (save { it.putString(key(userId, KEY_WORK_TIME), newTime) }) view.updateWorkTime(newTime)
    }

    override fun onHomeTimeSelected(oldTime: String, newTime: String) {
        if (oldTime == newTime) return
        if (save { it.putString(key(userId, KEY_HOME_TIME), newTime) }) view.updateHomeTime(newTime)
    }

    private fun save(block: (SharedPreferences.Editor) -> Unit): Boolean {
        if (TextUtils.isEmpty(userId)) return false
        view.showLoadingView(false)
        val editor = prefs.edit()
        block(editor)
        val ok = editor.commit()
        view.hideLoadingView()
        return ok
    }

    private fun key(uid: String?, name: String) = "${uid}_$name"

    companion object {
        private const val PREFS_NAME = "sdk_address_commute_remind"
        private const val KEY_WORK_TIME = "work_time"
        private const val KEY_HOME_TIME = "home_time"
        private const val KEY_MSG_SWITCH = "msg_switch"
    }
}
