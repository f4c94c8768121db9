/*
 * Gates app startup on privacy agreement and login state, and records which launcher page applies.
 * The singleton registers itself with PassportManager for login and logout broadcasts. On login it
 * stores the HOME page and, the first time, marks privacy as agreed before restarting the
 * launcher. On logout it stores the LOGIN page and reopens login. initPassport starts the
 * libraries login depends on, then hands the protocol links to LoginService. LocalStorage keeps
 * the page in SharedPreferences with an in-memory copy, and WebHandler routes links clicked inside
 * the privacy WebView.
 */
package com.peltelin.driver.other.privacy

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.IntDef
import androidx.core.content.edit
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DriverInfoServiceInitConfig
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.LoginService
import com.didi.sdk.business.api.MiniProgramNavigator
import com.didi.sdk.business.api.ProtocolItem
import com.didi.sdk.business.api.ReportEvent
import com.didi.sdk.foundation.passport.PassportManager
import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.omega.sdk.analysis.OMGUserStateSetting
import com.didichuxing.omega.sdk.analysis.OmegaWebViewClient
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.app.UrlConfig
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.core.CoreInitHelper
import com.peltelin.driver.app.third.hybrid.HybridSdk
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.net.NetInitializer
import com.peltelin.driver.app.third.service.ServiceInitHelper
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.app.third.track.TrackInitHelper
import com.peltelin.driver.launcher.LauncherActivity

/**
 * 隐私协议管理器
 */
object PrivacyProtocolManager : BroadcastReceiver() {

    /**
     * Gives the passport service a fixed law list; the signed flag is read from PrivacyStore on
     * each call rather than captured at construction.
     */
    private class PassportInitConfig(
        private val lawList: List<DriverInfoServiceProvider.Law>
    ) : DriverInfoServiceInitConfig {
        override fun getLawList(): List<DriverInfoServiceProvider.Law>? = lawList
        override fun isPrivacyProtocolSigned(): Boolean = shouldInitApplication()
    }

    const val TAG = "PrivacyProtocolManager -> "

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    // region 隐私协议同意管理

    // 是否需要执行application的create
    fun shouldInitApplication(): Boolean = PrivacyStore.instance.isAgreed

    // endregion

    // region 启动页流程管理

    private val localStorage = LocalStorage(
        DriverApplication.getInstance()
    )

    fun saveLauncherSetupPage(@LocalStorage.Companion.LauncherSetupPage pageFlag: Int) {
        localStorage.saveLauncherSetupPage(pageFlag)
    }

    @LocalStorage.Companion.LauncherSetupPage
    fun getLauncherSetupPage(): Int = localStorage.getLauncherSetupPage()

    // endregion

    // region 账号管理

    private var loginReceiverRegistered = false
    /**
     * Re-derives the stored launcher page on every call, but registers for the login and logout
     * broadcasts only on the first call, so repeat calls do not double-register.
     */
    fun observeLoginState() {
        checkLauncherSetupPage()
        if (!loginReceiverRegistered) {
            loginReceiverRegistered = true
            PassportManager.registerLoginReceiver(this)
            PassportManager.registerLogoutReceiver(this)
        }
    }

    /**
     * Runs the full passport init before navigating, so each call repeats that init; the context
     * is finished only when it is an Activity.
     */
    fun gotoLogin(context: Context) {
        // 先确保登录已初始化，可能导致多次调用
        initPassport(context)
        LoginService.getInstance().gotoLogin(false, context)
        (context as? Activity)?.finish()
    }

    fun initPassport(app: Context) {
        // 登录依赖的第三方库初始化
        initPassportDepLibrary()

        val list = mutableListOf<ProtocolItem.Entry>()
        val resources = app.resources
        // With Baichuan enabled, a single customer-service agreement entry is built, whose URL
        // carries the scene and bcAppId as query values; otherwise there are two entries, customer
        // service and privacy policy, with URLs from UrlConfig.
        if (AppInfo.getInstance().isBaichuanEnabled) {
            val url = String.format(
                "https://page.driverpolicy.example/kf-driver-biz/kf-baichuan-policy-agreement/index.html?mode=2&bc_scene=%s&bc_appid=%s",
                "app_login", AppInfo.getInstance().bcAppId
            )
            val entry = ProtocolItem.Entry.create(
                resources.getString(R.string.kf_main_login_customer_service_protocol_lint),
                resources.getColor(R.color.hh_login_protocol_color),
                url
            )
            // create may return null, and null entries are skipped, so the list handed to
            // showProtocols can be empty.
            entry?.let {
                list.add(it)
            }
        } else {
            ProtocolItem.Entry.create(
                resources.getString(R.string.hh_main_login_customer_service_protocol_lint),
                resources.getColor(R.color.hh_login_protocol_color),
                UrlConfig.customerServiceUrl()
            )?.let {
                list.add(it)
            }
            ProtocolItem.Entry.create(
                resources.getString(R.string.hh_main_login_privacy_policy_protocol_lint),
                resources.getColor(R.color.hh_login_protocol_color),
                UrlConfig.privacyPolicyUrl()
            )?.let {
                list.add(it)
            }
        }
        LoginService.getInstance().showProtocols(app, PrivacyProtocolCallback(list))
    }

    /**
     * 处理登录库的依赖初始化
     */
    private fun initPassportDepLibrary() {
        // Every helper receives the application instance, not the context passed to initPassport.
        CoreInitHelper.init(DriverApplication.getInstance())
        // 日志模块初始化
        LogInitHelper.init(DriverApplication.getInstance())
        // trace 上报 sdk 初始化
        TrackInitHelper.init(DriverApplication.getInstance())
        // omega 统计日志
        if (PrivacyStore.instance.isPermitted) {
            // The Omega user state is set to partially authorized only when permitted; otherwise
            // it is left as it was.
            OmegaSDK.setUserState(OMGUserStateSetting.OMGUserState.OMGUserStatePartialAuthorized)
        }
        // 阿波罗配置初始化
        ApolloInitHelper.init(DriverApplication.getInstance())
        // 网络库初始化
        NetInitializer.init(DriverApplication.getInstance())
        // Toast初始化
        ToastInitHelper.init(DriverApplication.getInstance())
        ServiceInitHelper.init(DriverApplication.getInstance())
        // HybridSdk 初始化
        HybridSdk.init(DriverApplication.getInstance())
        // 服务模块信息上报初始化
        ReportEvent.getInstance().register(
            ConfigManager.Builder().run {
                // The report config uses the same permitted flag as the Omega step above.
                setPermitted(PrivacyStore.instance.isPermitted)
                build(DriverApplication.getInstance())
            }
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action matches neither branch and is ignored.
        if (intent?.action == "didi.intent.action.login_success") {
            log("onReceive ACTION_ACCOUNT_LOGIN_SUCCESS")
            saveLauncherSetupPage(LocalStorage.LAUNCHER_SETUP_PAGE_HOME)

            // On the first login before agreement, agreement is recorded here and the closure is
            // posted 500 ms later on the main thread. The early return skips the immediate
            // launcher start used in the already-agreed branch.
            if (!PrivacyStore.instance.isAgreed) {
                // 记录隐私协议同意状态
                PrivacyStore.instance.isAgreed = true
                Schedulers.executeOnMainThreadDelay(
                    PrivacyProtocolManagerOnReceiveClosure(context),
                    500
                )
                return
            } else {
                LauncherActivity.start(context, null)
            }
        } else if (intent?.action == "didi.intent.action.loginOut_success") {
            log("onReceive ACTION_ACCOUNT_LOGOUT_SUCCESS")
            saveLauncherSetupPage(LocalStorage.LAUNCHER_SETUP_PAGE_LOGIN)
            // A missing extra reads as 0. Only the value 1 shows the login page directly; any
            // other value goes through gotoLogin.
            val loginPageType = intent.getIntExtra("login_page_type", 0)
            if (loginPageType == 1) {
                LoginService.getInstance().showLoginPage()
            } else {
                LoginService.getInstance().gotoLogin(false)
            }
        }
    }

    private const val DELAY_TIME = 500

    /**
     * Not agreed gives BROWSE, unless PRIVACY_DIALOG is already saved, in which case it is kept.
     * Agreed but logged out gives LOGIN, otherwise HOME. Example: saved LOGIN with agreement
     * revoked becomes BROWSE.
     */
    private fun checkLauncherSetupPage() {
        val savePage = localStorage.getLauncherSetupPage()
        val page = if (!shouldInitApplication()) {
            if (savePage != LocalStorage.LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG) {
                LocalStorage.LAUNCHER_SETUP_PAGE_BROWSE
            } else {
                LocalStorage.LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG
            }
        } else if (!LoginService.getInstance().isLoggedIn()) {
            LocalStorage.LAUNCHER_SETUP_PAGE_LOGIN
        } else {
            LocalStorage.LAUNCHER_SETUP_PAGE_HOME
        }
        // The page is written only when it changed, which avoids a synchronous commit on every
        // call.
        if (page != savePage) {
            localStorage.saveLauncherSetupPage(page)
        }
    }

    // endregion

    // region webview 相关的逻辑

    val webHandler by lazy { WebHandler() }

    class WebHandler {
        fun handleUrlLoading(context: Context, url: String?): Boolean {
            // A null or unparseable URL returns false, meaning the link is not handled here.
            val uri = runCatching { url?.let { Uri.parse(it) } }.getOrNull()
            if (uri != null) {
                return handleUrlLoading(context, uri)
            }
            return false
        }

        fun handleUrlLoading(context: Context, uri: Uri?): Boolean {
            // The when branches fall through to return false unless one of them handles the URI
            // and returns true.
            when (uri?.scheme) {
                "openbrowse" -> {
                    // For openbrowse, the target comes from the uri query parameter; a blank or
                    // unparseable value falls through to false.
                    uri.getQueryParameter("uri")
                        ?.takeIf {
                            it.isNotBlank()
                        }?.let { jumpUrl ->
                            log("handleUrlLoading url = $uri, jumpUrl = $jumpUrl")
                            runCatching {
                                Uri.parse(jumpUrl)
                            }.getOrNull()?.let { jumpUri ->
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .setData(jumpUri)
                                )
                                return true
                            }
                        }
                }
                // This scheme is read from MiniProgramNavigator when matched. Only the login host
                // is handled; other hosts return false.
                MiniProgramNavigator.getInstance().scheme -> {
                    when (uri.host) {
                        "login" -> {
                            gotoLogin(context)
                            return true
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
            return false
        }

        // webview配置
        fun configPrivacyWebView(webview: WebView): WebView {
            // JavaScript and zoom are enabled, and wide viewport plus overview mode make the page
            // fit the screen width.
            webview.settings.javaScriptEnabled = true
            webview.settings.setSupportZoom(true)
            webview.settings.builtInZoomControls = true
            webview.settings.useWideViewPort = true
            webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webview.settings.loadWithOverviewMode = true
            // OmegaWebViewClient wraps PrivacyWebViewClient, so URL loading goes through both.
            webview.webViewClient = OmegaWebViewClient(PrivacyWebViewClient(webview))
            return webview
        }
    }

    // endregion

    // region 启动页的本地存储

    class LocalStorage(val app: Application) {

        companion object {
            /**
             * The saved page lives under this file name and key; renaming either makes every
             * install fall back to BROWSE.
             */
            private const val SP_NAME = "privacy_permis_v2"

            private const val SP_KEY_LAUNCHER_SETUP_PAGE = "launcher_setup_page"

            /**
             * BROWSE is also the default when nothing has been stored yet.
             */
            const val LAUNCHER_SETUP_PAGE_BROWSE = 1

            const val LAUNCHER_SETUP_PAGE_LOGIN = 2

            const val LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG = 3

            /**
             * 代表可以正常运行的页面
             */
            const val LAUNCHER_SETUP_PAGE_HOME = 4

            /**
             * Lint uses the IntDef to flag ints that are not one of these four page values when
             * passed to annotated parameters.
             */
            @IntDef(
                LAUNCHER_SETUP_PAGE_BROWSE,
                LAUNCHER_SETUP_PAGE_LOGIN,
                LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG,
                LAUNCHER_SETUP_PAGE_HOME
            )
            @Retention(AnnotationRetention.RUNTIME)
            annotation class LauncherSetupPage
        }


        /**
         * MODE_PRIVATE keeps the file readable only by this app.
         */
        private val _sp = app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

        @LauncherSetupPage
        @Volatile private var _launcherSetupPage = _sp.getInt(
            SP_KEY_LAUNCHER_SETUP_PAGE,
            LAUNCHER_SETUP_PAGE_BROWSE
        ).apply {
            log("getLauncherSetupPage: $this")
        }

        @LauncherSetupPage
        fun getLauncherSetupPage(): Int {
            return _launcherSetupPage
        }

        /**
         * The in-memory copy is updated first, so readers see the new page at once. commit = true
         * then writes synchronously, blocking the calling thread until the disk write finishes.
         */
        fun saveLauncherSetupPage(@LauncherSetupPage pageFlag: Int) {
            log("saveLauncherSetupPage: $pageFlag")
            _launcherSetupPage = pageFlag
            _sp.edit(commit = true) {
                putInt(SP_KEY_LAUNCHER_SETUP_PAGE, pageFlag)
            }
        }
    }

    // endregion
}
