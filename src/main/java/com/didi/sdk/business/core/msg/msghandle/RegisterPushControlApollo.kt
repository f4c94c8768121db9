/*
 * Holds a push-registration switch as a boolean in key-value storage and mirrors the remote toggle
 * into that storage whenever its listener fires. The getter returns only the value read when this
 * object first initialised, so a toggle change is seen on the next initialisation.
 */
package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didichuxing.apollo.sdk.IToggle

// 注册、获取推送控制,先拉取SP缓存，再回调更新
object RegisterPushControlApollo {

    private const val REGISTER_PUSH_PARAM = "REGISTER_PUSH_PARAM"

    private val mRegisterPushStorage = KVStorageServiceManager.getInstance().getStorage("register_push_switch")
    /**
     * This is read once and never reassigned, so later putBoolean calls from the listener do not
     * change what the getter returns.
     */
    private val mRegisterPushParam: Boolean = mRegisterPushStorage.getBoolean(REGISTER_PUSH_PARAM, false)

    init {
        ApolloConfigService.getInstance().addToggleListener("hhdriver_register_push_switch") {
            updateRegisterPushSwitch(it)
        }
    }

    private fun updateRegisterPushSwitch(toggle: IToggle?) {
        if (toggle != null && toggle.allow()) {
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, true)
        } else {
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, false)
        }
    }

    fun getRegisterPushParamControl(): Boolean {
        return mRegisterPushParam
    }

}
