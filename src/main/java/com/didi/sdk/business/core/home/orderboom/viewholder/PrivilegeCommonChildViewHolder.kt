/*
 * Binds one privilege child item to a common-row layout by inflating its view binding and filling
 * the label, title and subtitle. The title and subtitle go through StringUtils.highlight with one
 * shared color. On a row click, the item is first passed to the constructor callback, and then its
 * url is opened through AppRouter when that url is not empty.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildCommonItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.StringUtils
import me.drakeet.multitype.ItemViewBinder

class PrivilegeCommonChildViewHolder(
    private val clickCallback: (item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) -> Unit) :
    ItemViewBinder<PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, PrivilegeCommonChildViewHolder.ViewHolder>() {
    companion object {
        /**
         * Resolved once, when the companion is first used, and then shared by every binder
         * instance.
         */
        private val HIGHLIGHT_COLOR = ViewUtils.getColor(R.color.color_FA6528)
    }

    class ViewHolder(val binding: HhHomeLayoutPrivilegeChildCommonItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            HhHomeLayoutPrivilegeChildCommonItemBinding.inflate(
                inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) {
        holder.binding.tvLabel.text = item.label
        holder.binding.tvTitle.text =
            StringUtils.highlight(item.title, 24, HIGHLIGHT_COLOR, true)
        holder.binding.tvSubtitle.text =
            StringUtils.highlight(item.subtitle, 24, HIGHLIGHT_COLOR, true)
        // The listener is set again on each bind, so a recycled row captures the item it now shows
        // rather than an earlier one.
        holder.binding.root.setOnClickListener {
            clickCallback.invoke(item)
            if (!StringUtils.isEmpty(item.url)) {
                AppRouter.getInstance().openUrl(holder.itemView.context, item.url ?: "")
            }
        }
    }
}
