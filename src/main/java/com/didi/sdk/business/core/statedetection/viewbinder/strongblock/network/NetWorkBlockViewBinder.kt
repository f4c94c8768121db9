/*
 * Renders a StateDetectNoNet item as a card with a title, a description and a button, for a
 * multitype RecyclerView list. Unlike the StrongInfo binder, its tracking calls pass a fixed type
 * of 1 and a fixed button label instead of values from the item. The button keeps whatever text
 * and style the layout gives it.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemNoNetLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectTracker
import com.didi.sdk.tools.utils.ToastUtils
import me.drakeet.multitype.ItemViewBinder

class NetWorkBlockViewBinder : ItemViewBinder<StateDetectNoNet, NetWorkBlockViewBinder.ViewHolder>() {

    class ViewHolder(val binding: HhStateDetectionItemNoNetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhStateDetectionItemNoNetLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectNoNet) {
        // This is logged on every bind, including rebinds of recycled holders.
        StateDetectTracker.trackShow(1, 1)
        holder.binding.apply {
            title.text = item.title
            desc.text = item.desc
            // The listener is set again on each bind, so a reused holder's click goes through this
            // binder's onButtonClick.
            button.setOnClickListener {
                onButtonClick(it)
            }
        }
    }

    private fun onButtonClick(view: View) {
        ToastUtils.show(BusinessApi.getInstance().context, null)
        // The click label is a fixed string, not read from the item or the button's text.
        StateDetectTracker.trackClick(1, 1, "网络设置")
    }
}
