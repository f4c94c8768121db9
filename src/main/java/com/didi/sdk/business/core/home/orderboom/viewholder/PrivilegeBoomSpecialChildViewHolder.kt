/*
 * Shows one privilege child item as a card in a multitype RecyclerView list, with a title, an
 * icon, a description, a tag flow and a stack of feature rows. Feature rows are inflated again on
 * every bind. Tapping the card first calls the click callback, then routes to the item's scheme
 * URL if it has one.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildBoomSpecialItemBinding
import com.didi.sdk.business.core.home.databinding.PrivilegeTagItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.tools.widgets.tag.TagFlowLayout
import me.drakeet.multitype.ItemViewBinder

class PrivilegeBoomSpecialChildViewHolder(private val clickCallback:(PrivilegeChildItem)->Unit) :
  ItemViewBinder<PrivilegeChildItem, PrivilegeBoomSpecialChildViewHolder.ViewHolder>() {

  companion object

  class ViewHolder(val binding: HhHomeLayoutPrivilegeChildBoomSpecialItemBinding) :
    RecyclerView
    .ViewHolder(binding.root)

  override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeChildItem) {
    holder.binding.tvTitle.text = item.title
    val icon: NetImageView = holder.binding.nivOrderCategoryIcon
    icon.setImageUrl(item.iconUrl)
    holder.binding.tvDesc.text = item.desc
    val tagLayout: TagFlowLayout = holder.binding.tagLayout
    // A tags list that is not a MutableList is passed on as null by this safe cast.
    tagLayout.setTags(item.tags as? MutableList<TagInfo>)
    // Holders are recycled, so rows left from the previous bound item must be removed first or
    // they would pile up.
    holder.binding.tagContainer.removeAllViews()
    // Null features give size 0, and the loop below does not run.
    val size = item.features?.size?:0
    item.features?.forEachIndexed { index, s ->
      val tagItem = PrivilegeTagItemBinding.inflate(LayoutInflater.from(holder.itemView.context))
      tagItem.tvTag.text = s
      // every feature row except the last gets a bottom gap
      if (index < size - 1) {
        tagItem.root.layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
          bottomMargin = ResourceUtils.dimenPx(R.dimen._8_dp)
        }
      }
      holder.binding.tagContainer.addView(tagItem.root)
    }
    holder.binding.root.setOnClickListener {
      // The callback fires on every tap, even when no routing follows.
      clickCallback(item)
      if (!StringUtils.isEmpty(item.schemeUrl)) AppRouter.getInstance()
        .openUrl(holder.itemView.context, item.schemeUrl?:"")
    }
  }

  /**
   * The item view is not attached to the parent here, because RecyclerView attaches it itself.
   */
  override fun onCreateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
  ) = ViewHolder(HhHomeLayoutPrivilegeChildBoomSpecialItemBinding.inflate(inflater, parent, false))
}
