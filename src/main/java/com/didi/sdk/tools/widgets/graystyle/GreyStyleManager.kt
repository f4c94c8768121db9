/*
 * Turns on a grey page style from a stored flag, at startup and for each activity, and hands the
 * actual styling to one lazily built strategy. init must run first. It gives the white list to the
 * strategy, keeps the storage and applies the stored flag to the application at once. It then asks
 * the request for a fresh flag, which is only saved, so later hookActivity calls read the stored
 * value. hookActivity does nothing before init, or while the stored flag is false.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.flagrequest.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy
import kotlin.jvm.JvmStatic

object GreyStyleManager {

    /**
     * Stays null when init returned early on an empty white list, which keeps hookActivity inert.
     */
    private var mBizStorage: GreyStyleFlagStorage? = null

    /**
     * Built on first use, so init and hookActivity share one strategy instance.
     */
    private val mStyleStrategy: GreyStyleStrategy by lazy {
        getGreyStyleStrategy()
    }

    private fun getGreyStyleStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }

    /**
     * 业务侧在启动Application阶段时触发, (静态)本地灰度开关, 初始化整体灰度开关和白名单
     *
     * @param app Application实例
     * @param bizRequest 接入口, 业务请求网络
     * @param bizStorage 接入口, 业务本地数据存储
     * @param whitePage 业务侧构建的白名单page列表, eg.[MainFragment::class.java.name]
     */
    @JvmStatic
    fun init(
        app: Application,
        bizRequest: GreyStyleFlagRequest,
        bizStorage: GreyStyleFlagStorage,
        whitePage: List<String>
    ) {
        // An empty white list ends init before storage is kept or any request is sent, so grey
        // style stays off.
        if (whitePage.isEmpty()) {
            return
        }
        mStyleStrategy.setWhitePage(whitePage)

        mBizStorage = bizStorage

        // 按本地已存的开关预先应用
        if (bizStorage.getGreyFlag()) {
            // Applies the flag saved by an earlier run; the request result below does not re-apply
            // it here.
            mStyleStrategy.apply(app)
        }

        // 业务请求并回调
        bizRequest.request(object : GreyStyleFlagRequest.Callback {

            // Only persists the flag; nothing is applied to the application in this callback.
            override fun onNeedApplyGreyStyle() {
                bizStorage.saveGreyFlag(true)
            }

            override fun onNotNeedApplyGreyStyle() {
                bizStorage.saveGreyFlag(false)
            }

        })
    }

    /**
     * 业务侧在Activity的onCreate阶段触发, 具体的执行有策略方法决定
     *
     * @param activity
     */
    @JvmStatic
    fun hookActivity(activity: Activity) {
        // The null-safe comparison treats missing storage as false.
        if (mBizStorage?.getGreyFlag() == true) {
            // 交给策略方法自行判定是否追加当前Activity
            mStyleStrategy.hookActivity(activity)
        }
    }

}
