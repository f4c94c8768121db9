package com.sdk.address.report

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.address.fastframe.BaseActivity
import com.sdk.poibase.model.RpcPoi

/**
 * 地址上报页：列出本次搜索结果中的地址
 */
class ReportPoiActivity : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setToolbarVisibility(android.view.View.VISIBLE)
        title = getString(R.string.sug_wrong_report_content)
        setContentView(R.layout.activity_report_poi)
        val list = findViewById<LinearLayout>(R.id.report_poi_list)
        @Suppress("UNCHECKED_CAST")
        val addresses = intent.getSerializableExtra("rpc_poi_list") as? ArrayList<RpcPoi?>
        addresses?.forEach { poi ->
            val item = TextView(this)
            item.text = poi?.base_info?.displayname
            list.addView(item)
        }
    }
}
