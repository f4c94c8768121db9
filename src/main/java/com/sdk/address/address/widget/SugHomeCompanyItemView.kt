/*
 * Builds an address row from its layout, sets its icon, title and hint from XML attributes, and
 * shows either the given content or the hint with an edit icon. Clicks on the more view and on the
 * row go to one IItemClickListener. That listener stays null until setItemClickListener is called,
 * so earlier clicks do nothing.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.sdk.address.R
import com.sdk.address.util.DisplayUtil

class SugHomeCompanyItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val mIconView : ImageView
    private val mTitleView : TextView
    private val mContentView : TextView
    /**
     * Set from item_hint. It is null when the attribute is missing, and the empty state then shows
     * no text.
     */
    private val mHintStr : String?
    private val mEditIconDrawable : Drawable?

    private var mItemClickListener : IItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sug_home_company_item_view, this)

        this.mIconView = findViewById(R.id.home_company_item_icon_view)
        this.mTitleView = findViewById(R.id.home_company_item_title_view)
        this.mContentView = findViewById(R.id.home_company_item_content_view)

        // The more view takes its own clicks, so they do not reach the row listener set below.
        findViewById<View>(R.id.home_company_item_more_view).setOnClickListener { mItemClickListener?.onClickMore() }

        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SugHomeCompanyItemView)
        val iconDrawable = array.getDrawable(R.styleable.SugHomeCompanyItemView_item_icon)
        val title = array.getString(R.styleable.SugHomeCompanyItemView_item_major_name)
        this.mHintStr = array.getString(R.styleable.SugHomeCompanyItemView_item_hint)
        // The array must not be read after recycle.
        array.recycle()

        this.mIconView.setImageDrawable(iconDrawable)
        this.mTitleView.text = title

        val d = ResourcesCompat.getDrawable(resources, R.drawable.poi_one_address_edit_common_address, null)
        if (d != null) {
            // 12 dp becomes 24 px at density 2. Bounds are needed because setCompoundDrawables
            // draws using the drawable's current bounds.
            val size = DisplayUtil.dp2px(context, 12f)
            d.setBounds(0, 0, size, size)
        }
        this.mEditIconDrawable = d

        // Starts in the empty state, showing the hint and edit icon.
        setContent(null)

        setOnClickListener { mItemClickListener?.onClickItem() }
    }

    // Without content the hint is shown together with the edit icon.
    fun setContent(contentStr: String?) {
        // Both null and "" count as empty.
        if (TextUtils.isEmpty(contentStr)) {
            this.mContentView.text = this.mHintStr
            this.mContentView.setCompoundDrawables(null, null, mEditIconDrawable, null)
        } else {
            this.mContentView.text = contentStr
            this.mContentView.setCompoundDrawables(null, null, null, null)
        }
    }

    fun setItemClickListener(listener: IItemClickListener) { mItemClickListener = listener }

    interface IItemClickListener {
        fun onClickMore()

        fun onClickItem()
    }
}
