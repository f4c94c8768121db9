/*
 * Builds one row of a destination-change card by inflating a layout into itself, setting a title,
 * and showing an icon with content text only when that text is non-empty. All setup runs once in
 * the constructor, and no member updates the row afterwards.
 */
package com.peltelin.driver.order_serving.modifydestination.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.foundation.tools.TextViewUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R

class ModifyDestinationCardItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    title: String?, content: String?, @DrawableRes iconRes: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mCardItemTitleTv: KfTextView
    private val mCardItemContentLayout: LinearLayout
    private val mCardItemContentTv: KfTextView
    private val mCardItemIconIv: NetImageView

    init {
        // Passing this with attachToRoot true makes the inflated views children of this
        // LinearLayout, which the findViewById calls below rely on.
        LayoutInflater.from(context)
            .inflate(R.layout.hh_layout_order_update_destination_item_view, this, true)

        mCardItemTitleTv = findViewById(R.id.modify_destination_card_item_title_tv)
        mCardItemContentLayout = findViewById(R.id.modify_destination_card_item_content_layout)
        mCardItemContentTv = findViewById(R.id.modify_destination_card_item_content_tv)
        mCardItemIconIv = findViewById(R.id.modify_destination_card_item_icon_iv)

        TextViewUtils.setText(mCardItemTitleTv, title)

        // When content is null or empty, the whole content block is hidden, so iconRes is never
        // applied.
        if (!StringUtils.isEmpty(content)) {
            mCardItemIconIv.setImageResource(iconRes)
            mCardItemContentTv.text = StringUtils.getOrDefault(content, AppInfo.getInstance().getPlaceholder())
            mCardItemContentLayout.visibility = VISIBLE
        } else {
            mCardItemContentLayout.visibility = GONE
        }
    }

}
