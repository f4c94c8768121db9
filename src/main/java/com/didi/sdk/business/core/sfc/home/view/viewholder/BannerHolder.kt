/*
 * Renders a banner row in a multitype RecyclerView list. The binder inflates the banner layout and
 * passes each item to its view holder. The view holder copies the items into its own list, hands
 * that list to the banner view and registers itself as the click listener. A tap routes to a web
 * page or a mini program, depending on the item's type.
 */
package com.didi.sdk.business.core.sfc.home.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.api.MiniProgramNavigator
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutBannerBinding
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.view.banner.HhBannerView
import com.didi.sdk.tools.utils.FastClickUtils
import com.youth.banner.listener.OnBannerListener
import me.drakeet.multitype.ItemViewBinder

internal class BannerHolder :
    ItemViewBinder<ListType.Banner, BannerHolder.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHolder {
        return ViewHolder(
            HhSfcLayoutBannerBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ListType.Banner,
    ) {
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: HhSfcLayoutBannerBinding,
    ) : RecyclerView.ViewHolder(binding.root), OnBannerListener<HhBannerView.BannerItemData> {
        /**
         * Holds the items currently shown. It is kept so that bind can skip work when the same
         * contents arrive again.
         */
        private val bannerList = mutableListOf<HhBannerView.BannerItemData>()
        override fun OnBannerClick(
            data: HhBannerView.BannerItemData?,
            position: Int,
        ) {
            // Rapid repeat taps are dropped.
            if (FastClickUtils.isFastDoubleClick()) return
            // Entries that are not ActItem become null here, so they match neither type and the
            // tap does nothing.
            val itemData = data as? SFCActResponse.ActItem
            // "h5" opens a web page, "applets" opens a mini program
            if (itemData?.type == "h5") {
                AppRouter.getInstance().openUrl(itemView.context, itemData.link ?: "")
            } else if (itemData?.type == "applets") {
                MiniProgramNavigator.getInstance().open((data as SFCActResponse.ActItem).link)
            }
        }

        fun bind(data: ListType.Banner) {
            // List equality compares element by element. When equal contents are bound again,
            // nothing is reset. This includes an empty list bound to a holder that has no items
            // yet.
            if (bannerList == data.items) return
            bannerList.clear()
            data.items?.let { bannerList.addAll(it) }
            // The banner is given the holder's own list, which later binds clear and refill in
            // place.
            binding.banner.setDatas(bannerList)
            binding.banner.setOnBannerListener(this)
        }
    }
}
