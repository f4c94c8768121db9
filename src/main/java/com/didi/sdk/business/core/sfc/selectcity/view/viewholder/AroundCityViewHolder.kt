/*
 * Shows one titled group of nearby cities as a four-column grid inside a row of a parent list. The
 * constructor sets up the nested RecyclerView once, with a grid layout, a spacing decoration and a
 * MultiTypeAdapter that renders each Address through AroundCityItemViewHolder. bind reads a
 * SFCDestCityResponse.CityGroup from the item's data, sets its title and replaces the adapter's
 * items.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import androidx.recyclerview.widget.GridLayoutManager

import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutAroundCityViewBinding
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.tools.utils.ktx.dimenPx
import com.didi.sdk.tools.widgets.recyclerview.decoration.GridSpaceItemDecoration

import me.drakeet.multitype.MultiTypeAdapter

class AroundCityViewHolder(private val binding: HhSfcLayoutAroundCityViewBinding) : BaseViewHolder(binding.root) {
    private val cityListAdapter = MultiTypeAdapter()
    init {
        binding.recyclerView.run {
            // The grid has four columns, and the spacing decoration below is given the same count
            // of 4.
            layoutManager = GridLayoutManager(itemView.context, 4)
            addItemDecoration(
                GridSpaceItemDecoration(
                    4,
                    dimenPx(R.dimen._12_dp),
                    dimenPx(R.dimen._10_dp)
                )
            )
            cityListAdapter.register(Address::class.java, AroundCityItemViewHolder())
            adapter = cityListAdapter
        }
    }

    /**
     * A null item, or data of another type, still enters the let block because it is let and not
     * ?.let. In that case the title becomes null and the grid is emptied instead of showing the
     * previous cities.
     */
    override fun bind(itemData: ItemData?, position: Int) {
        (itemData?.data as? SFCDestCityResponse.CityGroup).let {
            binding.tvTitle.text = it?.title
            val list = it?.addresses ?: arrayListOf()
            cityListAdapter.setItems(list)
            // setItems only swaps the list, so the whole grid is redrawn here.
            cityListAdapter.notifyDataSetChanged()
        }
    }
}
