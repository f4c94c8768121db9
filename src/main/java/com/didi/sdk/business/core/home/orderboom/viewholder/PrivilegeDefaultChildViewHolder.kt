package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import me.drakeet.multitype.ItemViewBinder

/** 当前版本不认识的行类型：不展示任何内容。 */
class PrivilegeDefaultChildViewHolder : ItemViewBinder<PrivilegeChildItem, PrivilegeDefaultChildViewHolder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeChildItem) {
    }
}
