package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.api.model.MsgItem

/** A message card's view holder, made by an [ICardFactory]. */
abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Shows [msg] in the card. */
    open fun bind(msg: MsgItem) {}
}
