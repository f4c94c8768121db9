/*
 * Creates message box card holders by mapping a numeric view type to a layout and a holder class.
 * Types 0 to 3 map to TextHolder, SpeakerHolder, ImageHolder and ServiceNoticeHolder. Each branch
 * inflates its layout from the parent's context and hands the shared callback to the holder. Any
 * other type returns null, so callers must cope with unknown types.
 */
package com.peltelin.driver.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.peltelin.driver.R
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder

class HHCardFactory: ICardFactory {
    override fun createCard(
        parent: ViewGroup,
        viewType: Int,
        callBack: ICardFactory.ViewHolderCallBack
    ): Holder? {
        // For example, a viewType of 2 selects the image item layout and wraps it in an
        // ImageHolder.
        when (viewType) {
            // Passing false for attachToRoot lets the parent's layout params apply while leaving
            // the caller to add the view itself.
            0 -> return TextHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_text, parent,
                        false
                    ), callBack
            )
            1 -> return SpeakerHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hh_main_msgbox_list_item_speaker,
                    parent,
                    false
                ), callBack
            )
            2 -> return ImageHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hh_main_msgbox_list_item_image,
                    parent,
                    false
                ), callBack
            )
            // Type 3 is the highest mapped value, so 4 or any negative type falls to the else
            // branch.
            3 -> return ServiceNoticeHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hh_main_msgbox_list_item_service_notice,
                    parent,
                    false
                ), callBack
            )
            else -> return null
        }
    }
}
