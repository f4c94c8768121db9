/*
 * Shows the reward list header: a title and an "all" label whose click opens the head's jumpUrl
 * through AppRouter. bind checks the row type, then refresh stores the Head and fills both views.
 * onClick reads that stored Head, so a click does nothing until a bind has stored a Head with a
 * non-null jumpUrl. build inflates the header layout without attaching it to the parent.
 */
package com.didi.sdk.business.core.home.component.viewholder.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.HomeRewardTracker
import com.didi.sdk.business.core.home.util.UrlBuilder
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView

class HomeRewardListHeaderViewHolder constructor(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView), View.OnClickListener {

    private val titleTv: KfTextView = itemView.findViewById(R.id.tv_title)
    private val allTv: KfTextView = itemView.findViewById(R.id.tv_all)

    /**
     * The last Head shown, written by refresh and read by onClick.
     */
    private var data: HomeRewardInfo.Data.Head? = null

    init {
        allTv.setOnClickListener(this)
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {

        if (itemData.type == HomeItemViewType.ItemViewType.TYPE_REWARD_LIST_HEADER) {
            // The cast assumes every row of this type carries a Head; other data throws
            // ClassCastException.
            refresh(itemData.data as HomeRewardInfo.Data.Head)
        } else {
            val message = "The type(${itemData.type}) mismatch, expect type is ${HomeItemViewType.ItemViewType.TYPE_REWARD_LIST_HEADER}"
            if (AppInfo.getInstance().isDebug()) {
                throw IllegalStateException(message)
            } else {
                // Release builds only log the mismatch, so the holder keeps showing its previous
                // Head.
                ApiLogger.getInstance().log(message)
            }
        }
    }

    private fun refresh(head: HomeRewardInfo.Data.Head) {
        // == calls equals, so a Head equal to the stored one leaves the views untouched.
        if (head == this.data) return

        this.data = head
        titleTv.text = head.title

        val jumpUrl = head.jumpUrl

        allTv.text = head.jumpText ?: ""

        if (jumpUrl != null && !StringUtils.isEmpty(jumpUrl)) {
            if (AppInfo.getInstance().isFunOrder()) {
                allTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hh_home_ic_fun_order_reward_more, 0)
            } else {
                allTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hh_home_ic_home_reward_more, 0)
            }
        } else {
            // Clears any arrow left over when a recycled holder shows a Head without a jumpUrl.
            allTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onClick(v: View) {

        val jumpUrl = data?.jumpUrl
        // A null jumpUrl makes the click a no-op, and tracking fires only after a navigation
        // request.
        if (jumpUrl != null) {
            val url = UrlBuilder(jumpUrl)
            url.appendParam("fr", "1")

            AppRouter.getInstance().openUrl(itemView.context, url.url)
            HomeRewardTracker.track()
        }
    }

    companion object {

        private val LAYOUT_ID = R.layout.hh_home_layout_reward_list_header

        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeRewardListHeaderViewHolder {

            // attachToRoot is false because the list attaches item views itself; root only
            // supplies layout params.
            val itemView = layoutInflater.inflate(
                    LAYOUT_ID,
                    root,
                    false
            )
            return HomeRewardListHeaderViewHolder(itemView)
        }
    }
}
