/*
 * Reacts to push messages of one type by starting a security call from the message body, or by
 * reporting NO_PERMISSION through SmartCallingBiz when the call permission is missing.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallApi
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtils

class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }

    override fun onReceived(dmcMsg: DmcMessage<SecurityCallEntity>) {
        // A message without a body is dropped, and no status is reported for it.
        val bean = dmcMsg.body ?: return
        //没有通话权限,不处理，告诉平台无通话权限
        if (!PermissionUtils.isPermissionGranted()) {
            SmartCallingBiz.uploadCallStatus(bean.phoneId(), bean.phoneType(),
                    CallStatus.Status.NO_PERMISSION.code(), bean.oid(), null)
            return
        }
        // 空闲
        val apiIns = SmartCallApi.instance
        // A busy call API drops the message silently, and no status is uploaded in that case.
        if (apiIns.isBusy()) {
            return
        }
        apiIns.setProcessing(true)
        apiIns.startSecurityCall(bean)
    }
}
