/*
 * Binds each Address in a multitype list to a row that shows its name. Tapping a row returns that
 * Address as the result of the hosting Activity and closes it. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder delegates to ViewHolder.bind, which sets both the text and the
 * click listener.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutAroundCityItemViewBinding
import com.didi.sdk.business.core.sfc.home.model.Address

import me.drakeet.multitype.ItemViewBinder

class AroundCityItemViewHolder : ItemViewBinder<Address, AroundCityItemViewHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Address) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhSfcLayoutAroundCityItemViewBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: HhSfcLayoutAroundCityItemViewBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Address) {
            binding.tvName.text = data.name
            // The listener captures this call's data, so rebinding a recycled row replaces the
            // Address it returns.
            binding.root.setOnClickListener {
                val context = binding.root.context
                // If the view's context is not an Activity, the tap does nothing.
                if (context is Activity) {
                    val resultIntent = android.content.Intent().apply {
                        // The extra is stored under the key "result_city_data", which the
                        // receiving side must read with the same key.
                        putExtra("result_city_data", data)
                    }
                    // The result is set before finish so the caller receives RESULT_OK together
                    // with the chosen city.
                    context.setResult(android.app.Activity.RESULT_OK, resultIntent)
                    context.finish()
                }
            }
        }
    }
}
