package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.smartcall.api.config.SmartCall
import com.didi.sdk.business.core.smartcall.api.config.SmartCallConfig
import com.didi.sdk.tools.utils.ktx.setupAppContext
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.speech.res.SpeechResManager
import com.didi.tools.performance.hook.utils.SpUtils
import com.didiglobal.verify.AppContextHolder
import com.peltelin.driver.app.third.audiorecorder.AudioRecordInitCallbackImpl
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper
import com.peltelin.driver.app.third.dialog.DialogInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.app.third.config.ConfigInitHelper
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.app.third.location.LocationInitHelper
import com.peltelin.driver.app.third.pay.PayInitHelper
import com.peltelin.driver.app.third.push.PushInitHelper
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper
import com.peltelin.driver.gray.GrayWhitePages
import com.peltelin.driver.gray.net.DriverGreyStyleFlagRequest
import com.peltelin.driver.message.MsgCenterInitHelper
import com.peltelin.driver.other.privacy.PrivacyProtocolManager
import com.peltelin.driver.smartcall.SmartCallReminder
import com.peltelin.driver.util.MemoryDetectManager

class DriverApplication : Application() {

    companion object {
        private lateinit var instance: DriverApplication

        @JvmStatic
        fun getInstance(): DriverApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        setupAppContext(this)
        AppContextHolder.init(this)
        ActivityStackManager.getInstance().init(this)
        SpUtils.instance.init(this)
        // 未同意隐私协议前只做最少的初始化
        if (PrivacyProtocolManager.shouldInitApplication()) {
            initAgreed()
        }
        PrivacyProtocolManager.observeLoginState()
    }

    /** 需等待隐私协议同意后才执行的启动逻辑：已同意则启动时执行，否则在用户同意时执行。 */
    fun initAgreed() {
        PrivacyProtocolManager.initPassport(this)
        PermissionInitHelper.init(this)
        SpeechResManager.instance.init(this)
        ConfigInitHelper.init(this)
        PrismInitHelper.init(this)
        PayInitHelper.init(this)
        SafetyGodInitHelper.init(this)
        SafetyCollectManager.init()
        UpgradeInitHelper.init(this)
        LocationInitHelper.init(this)
        BroadOrderInitHelper.init(this)
        PushInitHelper.init(this)
        DialogInitHelper.init(this)
        AudioRecorderInitHelper.init(this, AudioRecordInitCallbackImpl(this))
        GreyStyleManager.init(this, DriverGreyStyleFlagRequest(), GreyStyleFlagStorage(this), GrayWhitePages.whitePages)
        MemoryDetectManager.startMemoryMonitor()
        SmartCall.initialize(SmartCallConfig.build { setCreateSmartCallView(SmartCallReminder()) })
        MsgCenterInitHelper.init()
    }
}
