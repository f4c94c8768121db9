package com.peltelin.driver.smartcall

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.core.smartcall.api.SmartCallApi
import com.didi.sdk.business.core.smartcall.api.config.CallIngInterface
import com.didi.sdk.business.core.smartcall.api.config.CreateSmartCallView
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.tools.utils.Schedulers
import com.peltelin.driver.R

/** 来电提醒：在司机当前页面顶部显示提醒条，司机关闭后才提醒下一个来电 */
class SmartCallReminder : CreateSmartCallView {

    override fun createSmartCallView(entity: SecurityCallEntity): CallIngInterface {
        val reminder = Reminder(entity)
        Schedulers.executeOnMainThread { reminder.show() }
        return reminder
    }

    private class Reminder(private val entity: SecurityCallEntity) : CallIngInterface {
        fun show() {
            val activity = ActivityStackManager.getInstance().topActivity
            val content = activity?.findViewById<ViewGroup>(android.R.id.content)
            if (content == null) {
                SmartCallApi.instance.setProcessing(false)
                return
            }
            val view = LayoutInflater.from(activity).inflate(R.layout.hh_smart_call_reminder, content, false)
            view.findViewById<TextView>(R.id.smart_call_text).text = activity.getString(R.string.smart_call_reminder, entity.oid())
            view.findViewById<TextView>(R.id.smart_call_close).setOnClickListener {
                content.removeView(view)
                SmartCallApi.instance.setProcessing(false)
            }
            content.addView(view)
        }
    }
}
