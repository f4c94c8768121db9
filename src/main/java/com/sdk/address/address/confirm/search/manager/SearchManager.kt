package com.sdk.address.address.confirm.search.manager

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.tools.utils.ktx.appContext
import com.sdk.poibase.PoiSelectParam

/**
 * 进入搜索：以本地广播通知地址页切到搜索，并带上提示条是否展示按钮
 */
object SearchManager {

    const val ACTION_START_SEARCH = "sdk_address_start_search_action"
    const val EXTRA_SEARCH_ID = "search_id"
    const val EXTRA_SHOW_BUTTON = "show_button"

    private val showButtons = HashMap<String, Boolean>()

    @JvmStatic
    fun setShowButton(param: PoiSelectParam<*, *>, searchId: String, isShowButton: Boolean) {
        showButtons[searchId] = isShowButton
    }

    @JvmStatic
    fun startSearch(param: PoiSelectParam<*, *>, searchId: String) {
        val intent = Intent(ACTION_START_SEARCH)
            .putExtra(PoiSelectParam.extraAddressParamKey, param)
            .putExtra(EXTRA_SEARCH_ID, searchId)
            .putExtra(EXTRA_SHOW_BUTTON, showButtons[searchId] ?: false)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }
}
