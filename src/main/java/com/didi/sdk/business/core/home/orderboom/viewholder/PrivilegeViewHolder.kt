/*
 * Binds one privilege-package card in a multitype list. Each bind sets the title, subtitle and
 * icon, rebuilds the nested child list, paints rounded gradient backgrounds for the card and its
 * two tags, and then reports the item through showCallback. ViewTypeSelector routes each child row
 * to one of three child binders, and two of them forward clicks with the parent item. Colours come
 * from PrivilegeColors, and the companion defaults are passed in as fallbacks.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeItemBinding
import com.didi.sdk.business.core.home.orderboom.utils.PrivilegeColors
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeItem
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.getColorString
import com.didi.sdk.tools.widgets.NetImageView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 特权包
 */
class PrivilegeViewHolder(
    private val showCallback: (item: PrivilegeItem) -> Unit,
    private val clickCallback: (item: PrivilegeItem, childItem: PrivilegeChildItem) -> Unit
) : ItemViewBinder<PrivilegeItem, PrivilegeViewHolder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HhHomeLayoutPrivilegeItemBinding.inflate(inflater, parent, false))
    }

    /**
     * A null content leaves both texts null and passes a null icon URL, and the card is still
     * painted with the default colours.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeItem) {
        val content = item.content
        holder.binding.tvTitle.text = content?.title?.text
        holder.binding.tvSubtitle.text = content?.subtitle?.text
        NetImageView.setImageUrl(holder.binding.nivTitleIcon, content?.icon)

        // 子项
        renderPrivilegeList(holder, item)

        // 整体背景
        val cardRadius = ViewUtils.getDimen(R.dimen._12_dp).toFloat()
        val gradientDrawable = GradientDrawable()
        // The card's gradient and stroke follow item.style. The companion start and end colours
        // are given as fallbacks.
        val grad = PrivilegeColors.getGradient(item.style, DEFAULT_CARD_BG_COLOR_START, DEFAULT_CARD_BG_COLOR_END)
        val background = ViewUtils.applyRadii(
            gradientDrawable, grad,
            topLeftRadius = cardRadius, topRightRadius = cardRadius,
            bottomRightRadius = cardRadius, bottomLeftRadius = cardRadius
        )
        // A 0.5dp outline is added on top of the rounded gradient.
        background.setStroke(
            ViewUtils.getDimen(R.dimen._0_5_dp),
            PrivilegeColors.getColor(item.style, R.color.color_33FE7409)
        )
        holder.binding.clCard.background = background

        val tagRadius = ViewUtils.getDimen(R.dimen._4_dp).toFloat()
        val leftTagGradientDrawable = GradientDrawable()
        // The same colour is passed for both ends, so the left tag's default fill is a single flat
        // colour.
        val leftTagGrad =
            PrivilegeColors.getGradient(content?.title, DEFAULT_LEFT_TAG_BG_COLOR, DEFAULT_LEFT_TAG_BG_COLOR)
        val leftTagBackground = ViewUtils.applyRadii(
            leftTagGradientDrawable, leftTagGrad,
            topLeftRadius = tagRadius, topRightRadius = tagRadius,
            bottomRightRadius = tagRadius, bottomLeftRadius = tagRadius
        )
        leftTagBackground.setStroke(
            ViewUtils.getDimen(R.dimen._0_5_dp),
            PrivilegeColors.getColor(content?.title, R.color.color_7FFE7409)
        )
        holder.binding.clTag.background = leftTagBackground
        // The title text colour falls back to the orange resource when textColor is missing.
        holder.binding.tvTitle.setTextColor(ViewUtils.parseColor(content?.title?.textColor, R.color.color_FE7409))

        val rightTagGradientDrawable = GradientDrawable()
        val rightTagGrad =
            PrivilegeColors.getGradient(content?.subtitle, DEFAULT_RIGHT_TAG_BG_COLOR_START, DEFAULT_RIGHT_TAG_BG_COLOR_END)
        // Only the right-side corners are rounded, while the left corners stay square (0F).
        val rightTagBackground = ViewUtils.applyRadii(
            rightTagGradientDrawable, rightTagGrad,
            topLeftRadius = 0F, topRightRadius = tagRadius,
            bottomRightRadius = tagRadius, bottomLeftRadius = 0F
        )
        holder.binding.tvSubtitle.background = rightTagBackground
        holder.binding.tvSubtitle.setTextColor(ViewUtils.parseColor(content?.subtitle?.textColor, R.color.white))

        // This runs on every bind, so a recycled holder that rebinds the same item reports it
        // again.
        showCallback.invoke(item)
    }

    /**
     * 渲染子项
     */
    private fun renderPrivilegeList(holder: ViewHolder, item: PrivilegeItem) {
        // A new adapter is created on every bind, so no child adapter state carries over between
        // items.
        val multiTypeAdapter = MultiTypeAdapter()
        // One child class is mapped to three binders. The class linker below chooses one per
        // position, and the two clickable binders call clickCallback with the parent item.
        multiTypeAdapter.register(PrivilegeChildItem::class.java)
            .to(
                PrivilegeCommonChildViewHolder { childItem ->
                    clickCallback.invoke(item, childItem)
                },
                PrivilegeBoomSpecialChildViewHolder { childItem ->
                    clickCallback.invoke(item, childItem)
                },
                PrivilegeDefaultChildViewHolder()
            )
            .withClassLinker { position, childItem -> ViewTypeSelector(position, childItem).java }

        // Children are copied into a list of Any for the adapter. A null childItems gives an empty
        // list.
        val data = ArrayList<Any>().apply {
            item.childItems?.forEach { add(it) }
        }
        multiTypeAdapter.setItems(data)
        holder.binding.rvChild.adapter = multiTypeAdapter
        holder.binding.rvChild.setHasFixedSize(true)
        // The inner list does not take part in nested scrolling.
        holder.binding.rvChild.isNestedScrollingEnabled = false
        // LinearLayoutManager lays out vertically by default, so the children stack in one column.
        holder.binding.rvChild.layoutManager = LinearLayoutManager(holder.itemView.context)
    }

    class ViewHolder(val binding: HhHomeLayoutPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These defaults are resolved from app resources once, when the companion is first used. After
     * that they stay fixed.
     */
    companion object {
        /** 整体背景色 */
        val DEFAULT_CARD_BG_COLOR_START = getColorString(R.color.color_FFD9B8, appContext)
        val DEFAULT_CARD_BG_COLOR_END = getColorString(R.color.color_FFF1E1, appContext)

        /** 左侧标签背景色 */
        val DEFAULT_LEFT_TAG_BG_COLOR = getColorString(R.color.color_FFEFDB, appContext)

        /** 右侧标签背景色 */
        val DEFAULT_RIGHT_TAG_BG_COLOR_START = getColorString(R.color.color_FEA530, appContext)
        val DEFAULT_RIGHT_TAG_BG_COLOR_END = getColorString(R.color.color_FE7409, appContext)
    }
}
