/*
 * Renders a StrongInfo item in a multitype RecyclerView list as a card with a title, a description
 * and a solid-styled button. onCreateViewHolder inflates the view-binding layout once per holder,
 * and onBindViewHolder fills it and logs a show event on each bind. A button click shows a toast
 * and logs a click event carrying the item's type and button text.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectTracker
import com.didi.sdk.tools.utils.ToastUtils
import me.drakeet.multitype.ItemViewBinder

class LocationBlockViewBinder :  ItemViewBinder<StrongInfo, LocationBlockViewBinder.ViewHolder>() {

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StrongInfo) {
        // This runs on every bind, so a row that scrolls back into view is tracked again.
        StateDetectTracker.trackShow(1, item.type)
        holder.binding.apply {
            title.text = item.title
            desc.text = item.desc
            button.apply {
                // Visibility, colour and background are set on each bind because holders are
                // reused and the layout's defaults may differ.
                visibility = View.VISIBLE
                setTextColor(resources.getColor(R.color.white))
                // When the item has no button, the text becomes null and the button shows no
                // label.
                text = item.button?.text
                setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                setOnClickListener {
                    onButtonClick(item, it)
                }
            }
        }
    }

    private fun onButtonClick(item: StrongInfo, view: View) {
        ToastUtils.show(BusinessApi.getInstance().context, null)
        // Falls back to an empty label when the item has no button, so the tracker always receives
        // a non-null string.
        StateDetectTracker.trackClick(1, item.type, item.button?.text ?: "")
    }
}
