package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.IMServiceProvider
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.ViewType
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter

/**
 * 顺路单乘客条：标题（点击进入顺路单行程详情）与联系乘客（IM）按钮
 */
class SubPassengerInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var presenter: SubPassengerInfoPresenter? = null
    val titleView = TextView(context)
    val imButton = TextView(context)
    private var imSessionId: String? = null

    init {
        orientation = HORIZONTAL
        addView(titleView)
        addView(imButton)
        imButton.visibility = GONE
        visibility = GONE
        titleView.setOnClickListener { presenter?.forwardToSubTravelDetailPage(context) }
    }

    fun setPresenter(presenter: SubPassengerInfoPresenter) {
        this.presenter = presenter
    }

    fun setViewVisible(visibility: Int) {
        this.visibility = visibility
    }

    fun setSubPsgTitleInfo(title: String?) {
        titleView.text = title
    }

    /** 1: IM 可用；其它（2 不可用、3 IM 离线）不显示按钮 */
    fun setContactBtnControlInfo(info: IMServiceProvider.ContactBtnControlInfo?) {
        imButton.visibility = if (info?.status == 1) VISIBLE else GONE
    }

    fun setIMSessionId(sessionId: String?) {
        imSessionId = sessionId
    }

    fun setViewType(type: ViewType) {
        titleView.maxLines = if (type == ViewType.NAV_VIEW) 1 else 2
    }

    /** 顺路单信息取不到时不提供联系入口 */
    fun onFail() {
        imButton.visibility = GONE
    }
}
