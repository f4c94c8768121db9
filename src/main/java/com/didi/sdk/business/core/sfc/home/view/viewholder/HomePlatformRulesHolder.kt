/*
 * Shows ListType.PlatformRules items in a multitype RecyclerView list: onCreateViewHolder builds a
 * HomePlatformRulesView in code, and onBindViewHolder passes each item's rules to it through
 * ViewHolder.bind.
 */
package com.didi.sdk.business.core.sfc.home.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.home.view.component.HomePlatformRulesView
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import me.drakeet.multitype.ItemViewBinder

internal class HomePlatformRulesHolder :
    ItemViewBinder<ListType.PlatformRules, HomePlatformRulesHolder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ListType.PlatformRules) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):ViewHolder {
        // Each call makes a new view from the parent's context, which RecyclerView then recycles
        // across items.
        return ViewHolder(HomePlatformRulesView(parent.context))
    }

    class ViewHolder(private val view: HomePlatformRulesView) :
        RecyclerView.ViewHolder(view) {

        fun bind(data: ListType.PlatformRules) {
            // Runs on every rebind, so a recycled view shows the current item's rules.
            view.setRules(data.rules)
        }
    }
}
