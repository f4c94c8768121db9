package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import me.drakeet.multitype.ItemViewBinder

/** A row of a type this version does not know: shown as nothing. */
class PrivilegeDefaultChildViewHolder : ItemViewBinder<PrivilegeChildItem, PrivilegeDefaultChildViewHolder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeChildItem) {
    }
}
