package com.sdk.address.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.didi.sdk.keyreport.ReportEntry
import com.sdk.poibase.PoiSelectParam

/**
 * 打开上报（key report）页面
 */
object PushConfig {

    const val ACTION_KEY_REPORT = "com.didi.sdk.keyreport.action.REPORT"
    const val EXTRA_DETAIL_PAGE_TYPE = "detail_page_type"
    const val EXTRA_LOCATION_INFO = "location_info"

    @JvmStatic
    fun startReport(
        activity: Activity,
        param: PoiSelectParam<*, *>,
        pageType: ReportEntry.DetailPageType,
        extras: Bundle?,
        locationInfo: HashMap<String?, String?>
    ) {
        val intent = Intent(ACTION_KEY_REPORT).setPackage(activity.packageName)
            .putExtra(PoiSelectParam.extraAddressParamKey, param)
            .putExtra(EXTRA_DETAIL_PAGE_TYPE, pageType.name)
            .putExtra(EXTRA_LOCATION_INFO, locationInfo)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
