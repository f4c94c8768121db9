/*
 * A row view that shows a payment channel's icon, name and checkbox, filled from a pay item model.
 * setData binds the model and makes both the row and the checkbox report the item id. update only
 * redraws the icon, name and check state, so setData must run first for clicks to do anything.
 */
package com.kf.universal.auth.feature.verify.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.kf.universal.pay.biz.model.UniversalPayItemModel
import com.kf.universal.pay.onecar.R

class ThirdChannelItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleRes: Int = 0):
    FrameLayout(context, attr, defStyleRes) {

    private val mView : View
    private val mChannelIcon : ImageView
    private val mChannelContent : TextView
    private val mChannelCheck : CheckBox

    init {
        mView = LayoutInflater.from(context).inflate(R.layout.third_channel_item, this)
        mChannelIcon = mView.findViewById(R.id.iv_channel_icon)
        mChannelContent = mView.findViewById(R.id.tv_channel_content)
        mChannelCheck = mView.findViewById(R.id.cb_channel_arrow)
    }

    /**
     * Both listeners capture this itemModel and always set the box to checked, never unchecked.
     * They pass its id, or -1 when the model or its id is null.
     */
    fun setData(itemModel: UniversalPayItemModel?, checkCallBack: (Int) -> Unit) {

        Glide.with(context).load(itemModel?.iconURL).into(mChannelIcon)
        mChannelContent.text = itemModel?.name
        // Only status 1 counts as checked, so a null model leaves the box unchecked.
        mChannelCheck.isChecked = itemModel?.status == 1

        this.setOnClickListener {
            mChannelCheck.isChecked = true
            checkCallBack.invoke(itemModel?.id ?: -1)

        }
        mChannelCheck.setOnClickListener {
            mChannelCheck.isChecked = true
            checkCallBack.invoke(itemModel?.id ?: -1)

        }
    }

    /**
     * The listeners are left as they are, so clicks still report the id of the model given to
     * setData, not this one.
     */
    fun update(model: UniversalPayItemModel?) {
        Glide.with(context).load(model?.iconURL).into(mChannelIcon)
        mChannelContent.text = model?.name
        mChannelCheck.isChecked = model?.status == 1
    }

}
