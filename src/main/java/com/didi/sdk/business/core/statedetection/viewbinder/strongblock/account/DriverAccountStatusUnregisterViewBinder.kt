/*
 * Renders one strong-block account-status entry in a multitype RecyclerView list, filling title
 * and content and showing a solid button only when the entry's button text is non-empty. Tapping
 * the button opens its link through AppRouter and records a click, and each bind records a show.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectTracker
import me.drakeet.multitype.ItemViewBinder

class DriverAccountStatusUnregisterViewBinder(private val mContext: Context) :
        ItemViewBinder<StateDetectBean.StrongInfo, DriverAccountStatusUnregisterViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectBean.StrongInfo) {
        // Runs on every bind, so rebinding the same item logs another show event with type 1.
        StateDetectTracker.trackShow(1, item.code)
        val binding = holder.binding
        binding.title.text = item.title
        binding.content.text = item.content
        // A null button or null or empty text takes the else branch and hides the button.
        if (!TextUtils.isEmpty(item.button?.text)) {
            binding.button.visibility = View.VISIBLE
            binding.button.setTextColor(binding.button.resources.getColor(R.color.white))
            binding.button.text = item.button?.text

            binding.button.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
            binding.button.setOnClickListener {
                // A missing link skips navigation, but the click is still tracked.
                item.button?.link?.let {
                    AppRouter.getInstance().openUrl(mContext, it)
                }
                StateDetectTracker.trackClick(1, item.code, item.button?.text ?: "")
            }
        } else {
            // GONE also removes the button's space from the layout.
            binding.button.visibility = View.GONE
        }
    }

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
