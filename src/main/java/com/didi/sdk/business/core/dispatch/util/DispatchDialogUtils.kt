/*
 * Builds and shows dispatch dialogs, and keeps no state of its own. getDmcHookInfo reads the JSON
 * exceptionInfo string from a DMC message body as ExceptionInfo and returns its hookInfo. That
 * result fits showCommonDialog, which adds a default button when none is set and hands the dialog
 * to the shared dialog service. showEnvelopeDialog shows an EnvelopeDialog through the fragment
 * dialog manager. Each method returns or does nothing when the needed text is empty.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.DialogServiceHolder
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.EnvelopeDialog
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData.Data
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData.ExceptionInfo
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData.PopInfo
import com.didi.sdk.business.view.DialogManager as FragmentDialogHelper
import com.didi.sdk.util.CollectionUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * 对话框工具类
 */
object DispatchDialogUtils {
    /**
     * DMC弹窗信息
     */
    fun getDmcHookInfo(dmcMsg: DmcMessage<Data>): DialogInfo? {
        // Stays null when exceptionInfo is empty or cannot be parsed, so callers check for null
        // instead of handling a parse error.
        var info: DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.body.exceptionInfo)) {
                val gson = Gson()
                info = gson.fromJson(dmcMsg.body?.exceptionInfo, ExceptionInfo::class.java).hookInfo
            }
        } catch (e: JsonSyntaxException) {
            // Only JSON syntax errors are caught here; they are logged and null is returned.
            ApiLogger.getInstance().error("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return info
    }

    /**
     * 显示通用弹窗
     */
    fun showCommonDialog(context: Context, info: DialogInfo?) {
        // A null info or an empty title means nothing is shown.
        if (info != null && !TextUtils.isEmpty(info.title)) {
            // Without buttons, fall back to a single highlighted acknowledge button
            if (CollectionUtil.ListUtils.isEmpty(info.button)) {
                val dialogButtonInfoList: ArrayList<DialogButtonInfo> = ArrayList()
                val buttonInfo = DialogButtonInfo()
                buttonInfo.text = context.getString(R.string.hh_dispatch_know)
                buttonInfo.is_highlight = true
                buttonInfo.type = 2
                dialogButtonInfoList.add(buttonInfo)
                // The default list is written into the caller's info object, so that same instance
                // keeps the button afterwards.
                info.button = dialogButtonInfoList
            }
            DialogServiceHolder.getInstance().showDialog(context, info)
        }
    }

    /**
     * 显示红包弹窗
     */
    fun showEnvelopeDialog(supportFragmentManager: FragmentManager, context: Context, popInfo: PopInfo?) {
        // Nothing is shown unless popInfo has non-empty content.
        if (popInfo != null && !TextUtils.isEmpty(popInfo.content)) {
            FragmentDialogHelper.getInstance().show(supportFragmentManager, EnvelopeDialog(context, popInfo), 0)
        }
    }
}
