/*
 * Turns one privilege entry of a HookInfoBoom result into a row of a multitype list.
 * onCreateViewHolder inflates the row layout through view binding, and onBindViewHolder then fills
 * its title, highlighted content and tags from the item.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.foundation.tools.ViewUtils.setRichText
import com.didi.sdk.tools.utils.StringUtils
import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewBinder : ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewBinder.ViewHolder>() {

    /**
     * Keeps the generated binding so that each bind reaches the child views without looking them
     * up.
     */
    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        /**
         * Passes false for attachToParent because RecyclerView attaches the row view itself.
         */
        return ViewHolder(HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        holder.binding.apply {
            tvTitle.text = item.title
            // The content is passed through StringUtils.highlight, with the shared highlight
            // color, before it is rendered as rich text.
            tvContent.setRichText(StringUtils.highlight(item.content, 24, HIGHLIGHT_COLOR, true))
            // The tags are handed over only as a mutable list, otherwise null
            tagFlowLayout.setTags(item.tags as? MutableList<TagInfo>)
        }
    }

    companion object {
        /**
         * Resolved once, when the companion object is initialized, and shared by every bind.
         */
        private val HIGHLIGHT_COLOR = ViewUtils.getColor(R.color.color_FA6528)
    }
}
