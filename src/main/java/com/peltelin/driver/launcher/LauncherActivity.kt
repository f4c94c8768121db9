package com.peltelin.driver.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.didi.sdk.business.core.home.api.HomeBusinessServiceHelper
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.app.UrlConfig
import com.peltelin.driver.other.privacy.PrivacyProtocolManager
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage
import com.peltelin.driver.other.privacy.PrivacyStore

/**
 * 启动页: opens the page that the stored launcher state names (privacy page, browse, login or home).
 */
class LauncherActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, extras: Bundle?) {
            val intent = Intent(context, LauncherActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        findViewById<View>(R.id.launcher_agree).setOnClickListener { onAgree() }
        findViewById<View>(R.id.launcher_disagree).setOnClickListener { showPage(R.id.launcher_browse) }
        findViewById<View>(R.id.launcher_browse_login).setOnClickListener { PrivacyProtocolManager.gotoLogin(this) }
        route()
    }

    private fun route() {
        when (PrivacyProtocolManager.getLauncherSetupPage()) {
            LocalStorage.LAUNCHER_SETUP_PAGE_LOGIN -> PrivacyProtocolManager.gotoLogin(this)
            LocalStorage.LAUNCHER_SETUP_PAGE_HOME -> showPage(R.id.launcher_home)
            else -> showPrivacyPage()
        }
    }

    private fun showPrivacyPage() {
        PrivacyProtocolManager.saveLauncherSetupPage(LocalStorage.LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG)
        val web = PrivacyProtocolManager.webHandler.configPrivacyWebView(findViewById<WebView>(R.id.launcher_privacy_web))
        web.loadUrl(UrlConfig.privacyPolicyUrl())
        showPage(R.id.launcher_privacy)
    }

    private fun showPage(id: Int) {
        if (id == R.id.launcher_browse) {
            PrivacyProtocolManager.saveLauncherSetupPage(LocalStorage.LAUNCHER_SETUP_PAGE_BROWSE)
        }
        if (id == R.id.launcher_home && supportFragmentManager.findFragmentById(R.id.launcher_home) == null) {
            HomeBusinessServiceHelper.getInstance().provider?.let {
                supportFragmentManager.beginTransaction().add(R.id.launcher_home, it.getHHHomeFragment()).commitAllowingStateLoss()
            }
        }
        for (page in intArrayOf(R.id.launcher_privacy, R.id.launcher_browse, R.id.launcher_home)) {
            findViewById<View>(page).visibility = if (page == id) View.VISIBLE else View.GONE
        }
    }

    private fun onAgree() {
        PrivacyStore.instance.isAgreed = true
        PrivacyStore.instance.isPermitted = true
        DriverApplication.getInstance().initAgreed()
        PrivacyProtocolManager.observeLoginState()
        route()
    }
}
