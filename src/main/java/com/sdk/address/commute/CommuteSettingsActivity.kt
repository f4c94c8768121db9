/*
 * Hosts a settings screen made of three sections that each build their own views, load data and
 * report back, while the activity shows one loading dialog until all of them finish. onCreate
 * reads an AddressParam from the intent and finishes if it is absent. Otherwise it creates the
 * sections, lets each inflate into the item container, then starts loading. Each section that
 * starts a load is tracked as idle. onInitLoadResult marks it as a success or a failure, and
 * updateView picks the empty view or the content once no section is idle. Activity results and
 * destruction are forwarded to every section.
 */
package com.sdk.address.commute

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sdk.address.R
import com.sdk.address.address.DidiAddressTheme
import com.sdk.address.commute.container.CommuteHomeContainer
import com.sdk.address.commute.container.CommuteInfoContainer
import com.sdk.address.commute.container.TripRemindContainer
import com.sdk.address.fastframe.BaseActivity
import com.sdk.poibase.PoiLog as SdkLog
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiLog

class CommuteSettingsActivity : BaseActivity(), ICommuteItemContract.ICommuteActivity {

    /**
     * Hidden while loading and made visible again only when every tracked section succeeds.
     */
    private var mRootView : View? = null

    // 各个功能区的实例
    private val mSettingItemArray = ArrayList<ICommuteItemContract.ICommuteItemContainer>()

    // 功能项的数据加载状态
    private var mItemsLoadStatus = ArrayMap<ICommuteItemContract.ICommuteItemContainer, Int>()

    private var mAddressParam: AddressParam<*, *>? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // 初始化页面
        setToolbarVisibility(View.VISIBLE)
        title = getString(R.string.poi_one_commuting_info_settings)
        setContentView(R.layout.activity_commute_settings)

        rootLayout?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.color_fff5f6fa, null))

        // 初始化组件
        mRootView = findViewById(R.id.commute_activity_root_view)
        val itemContainer = findViewById<LinearLayout>(R.id.commute_activity_item_container)

        // 参数解析
        var param : AddressParam<*, *>? = null
        if (intent != null) {
            // A missing extra gives null here, which leads to finish below; an extra of another
            // type makes the cast throw.
            param = intent.getSerializableExtra("ExtraAddressParam") as AddressParam<*, *>?
            (intent.getSerializableExtra("extraTheme") as DidiAddressTheme?)?.let {
                contentLayout?.setBackgroundColor(it.defaultBackgroundColor)
            }
        }

        SdkLog.d(TAG, "onCreate() mAddressParam=null? ${mAddressParam==null}")

        if (param != null) {
            mAddressParam = param

            // 初始化各个功能区实例
            mSettingItemArray.add(CommuteInfoContainer(this))
            mSettingItemArray.add(TripRemindContainer(this))
            // Each later loop over this list, for view creation, loading, activity results and
            // destroy, visits the sections in this order.
            mSettingItemArray.add(CommuteHomeContainer(this))

            mSettingItemArray.forEach {
                val inflater = LayoutInflater.from(this)
                it.onCreateView(inflater, itemContainer, param)
            }

            // 加载数据
            loadContentView(null)
        }else{
            finish()
        }
    }

    // 所有功能区同一时间进行数据加载
    override fun loadContentView(bundle: Bundle?) {
        SdkLog.d(TAG, "loadContentView() ")
        // Hides the root view before loading starts, so sections that are only partly loaded stay
        // out of sight until updateView decides.
        showExceptionView()
        showLoadingView(true) {finish()}

        // Clearing first means a reload waits only for the loads it starts now and never sees
        // results kept from an earlier round.
        mItemsLoadStatus.clear()
        mSettingItemArray.forEach {
            // Only sections whose onLoadData returns true are waited for. For example, if two
            // return true and one returns false, the map holds two idle entries and the third
            // section is ignored.
            if (it.onLoadData()) {
                mItemsLoadStatus[it] = LOAD_STATUS_IDLE
            }
        }
    }

    override fun getHostActivity(): Activity? {
        return this
    }

    override fun showLoadingView(cancelable: Boolean, listener: DialogInterface.OnCancelListener?) {
        showProgressDialogV2(getString(R.string.poi_one_address_base_activity_waiting), cancelable)
    }

    override fun hideLoadingView() {
        dismissProgressDialogV2()
    }

    override fun notifyDeleteHomeOrCompanyAddress() {
        //通知首页删除常用地址
        var intent =  Intent()
        // Code -1 with this action is broadcast locally to tell listeners that the home and
        // company addresses were removed.
        intent.action = "sdk_address_home_and_company_selected_action"
        intent.putExtra("code", -1)
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
        PoiLog.d(TAG, "setResultBack sendBroadcast homeAndCompany")
    }

    // 功能区数据加载回调.
    override fun onInitLoadResult(container: ICommuteItemContract.ICommuteItemContainer, success: Boolean) {

        SdkLog.d(TAG, "onInitLoadResult() container== $container  success== $success")

        // A repeated result for the same section overwrites its entry. For example, {idle,
        // success} makes updateView return early, and a later failure gives {failed, success},
        // which shows the blank view.
        mItemsLoadStatus[container] = if (success) LOAD_STATUS_SUCCESS else LOAD_STATUS_FAILED
        updateView()
    }

    // 更新页面
    private fun updateView() {
        SdkLog.d(TAG, "updateView() mItemsLoadStatus size== ${mItemsLoadStatus.size}")

        // 还有功能区在加载数据，继续等待
        if (mItemsLoadStatus.containsValue(LOAD_STATUS_IDLE)) {
            return
        }

        // 所有功能区数据都加载完毕。关闭loading界面，并开始进行显示
        hideLoadingView()
        // 如果有失败的，直接置空界面。否则显示正常界面
        if (mItemsLoadStatus.containsValue(LOAD_STATUS_FAILED)) {
            showBlankView()
        } else {
            showNormalContentView()
        }
    }

    // 空界面，同时隐藏mRootView
    private fun showExceptionView() {
        showContentView()
        mRootView?.visibility = View.GONE
    }

    // 空界面
    private fun showBlankView() {
        showEmptyView()
    }

    // 正常界面，同时显示mRootView
    private fun showNormalContentView() {
        showContentView()
        mRootView?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mSettingItemArray.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun finish() {
        super.finish()

        // Applies the right-out exit animation to every finish, including the one in onCreate when
        // no parameter was passed.
        overridePendingTransition(0, R.anim.poi_one_address_right_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sections are told to clean up after the activity's own onDestroy has run.
        mSettingItemArray.forEach {
            it.onDestroy()
        }
    }

    companion object {
        private const val TAG = "CommuteSettingsActivity"

        // 功能区，数据加载状态 : 初始，成功，失败
        private const val LOAD_STATUS_IDLE: Int = 0
        private const val LOAD_STATUS_FAILED: Int = 1
        private const val LOAD_STATUS_SUCCESS: Int = 2
    }
}
