/*
 * Binds a list of driver tools to sidebar rows, each showing an icon, a name and an optional tip
 * badge. onCreateViewHolder inflates the item layout, findViews keeps the three child views, and
 * bind fills them from one DriverTool. The item is stored as the row's tag and the holder's
 * onClickListener is attached, so a listener can read the tapped tool from the tag.
 */
package com.didi.sdk.business.core.home.component.widgets.sidebar

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomeDInfoResponse
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.tools.widgets.recyclerview.BaseRecyclerAdapter
import com.didi.sdk.tools.widgets.recyclerview.BaseRecyclerViewHolder

class SideBarAdapter : BaseRecyclerAdapter<HomeDInfoResponse.DriverTool, SideBarAdapter.SideBarHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideBarHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_home_layout_side_bar_item, parent, false)
        return SideBarHolder(view)
    }

    class SideBarHolder(itemView: View) : BaseRecyclerViewHolder<HomeDInfoResponse.DriverTool>(itemView) {
        private var iconView: NetImageView? = null

        private var contentView: KfTextView? = null
        private var tipsView: KfTextView? = null

        override fun findViews(itemView: View) {
            // Calls super first so the base holder's lookups still run before these three ids are
            // resolved.
            super.findViews(itemView)
            iconView = itemView.findViewById<NetImageView>(R.id.icon)
            contentView = itemView.findViewById<KfTextView>(R.id.content)
            tipsView = itemView.findViewById<KfTextView>(R.id.tv_tips)
        }

        override fun bind(itemData: HomeDInfoResponse.DriverTool, position: Int) {
            setIsRecyclable(true)
            val data = itemData
            val url = data.mToolIconUrl
            // An empty icon URL falls back to a bundled default chosen by dark mode; otherwise the
            // remote image is loaded.
            if (url.isEmpty()){
                if (AppInfo.getInstance().isDarkMode){
                    iconView?.setImage(R.drawable.hh_home_ic_fun_order_go_pick_station_default)
                }else{
                    iconView?.setImage(R.drawable.hh_home_icon_go_pick_station_default)
                }
            }else{
                iconView?.setImage(data.mToolIconUrl)
            }

            contentView?.text = data.mToolName

            // When neither text flag is set the color is left untouched, so a recycled row keeps
            // whatever color it had from the layout or an earlier bind.
            if (AppInfo.getInstance().isWhiteText) {
                contentView?.setTextColor(ContextCompat.getColor(BusinessApi.getInstance().getContext(), R.color.color_white))
            } else if (AppInfo.getInstance().isBlackText) {
                contentView?.setTextColor(ContextCompat.getColor(BusinessApi.getInstance().getContext(), R.color.color_000000))
            }

            refreshTips(itemData)

            // Tag and listener are set on every bind so a recycled row reports its current item.
            itemView.tag = itemData
            itemView.setOnClickListener(onClickListener)
        }

        /**
         * Shows the badge only for non-empty tipsText; otherwise it is hidden with GONE so it
         * takes no space.
         */
        private fun refreshTips(data: HomeDInfoResponse.DriverTool) {
            if (!StringUtils.isEmpty(data.tipsText)) {
                tipsView!!.visibility = View.VISIBLE
                tipsView!!.text = data.tipsText
                // Black is passed as the fallback color for parsing tipsTextColor.
                tipsView!!.setTextColor(ResourceUtils.parseColor(data.tipsTextColor, Color.BLACK))
                // A new background is built on each bind: a left-to-right linear gradient between
                // the two parsed colors, with rounded corners and a 1dp stroke.
                val gd = GradientDrawable()
                gd.setColors(
                    intArrayOf(
                        ResourceUtils.parseColor(data.tipsBgStartColor),
                        ResourceUtils.parseColor(data.tipsBgEndColor)
                    )
                )
                gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                gd.cornerRadius = ResourceUtils.dimenPx(R.dimen._10_5_dp).toFloat()
                gd.setStroke(
                    ResourceUtils.dimenPx(R.dimen._1_dp),
                    ResourceUtils.parseColor(data.tipsBgStrokeColor)
                )
                tipsView!!.background = gd
            } else {
                tipsView!!.visibility = View.GONE
            }
        }
    }
}
