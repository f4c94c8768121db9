/*
 * Renders one settings-style row: it inflates a fixed layout, reads title, summary, type and
 * explain-icon visibility from XML attributes, then shows either a content text with an arrow
 * (normal type) or a selectable switch (switch type). The visibility set during init gates the
 * later setters. setContentStr and setOnClickContentListener act only in normal type, and
 * setSwitchStatus acts only in switch type. The view handles clicks on the explain icon and the
 * switch itself, and forwards them to listeners registered afterwards. A switch click never
 * changes the switch's state here; the caller applies the new state with setSwitchStatus.
 */
package com.sdk.address.commute.view

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.address.util.DisplayUtil
import com.sdk.poibase.PoiLog as LogUtil

class CommuteQuickItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), View.OnClickListener {

    /**
     * The selected state of this view stands for the switch being on, and getSwitchStatus reads it
     * back.
     */
    private val mSwitchView: View
    private val mContentView: TextView
    private val mArrowView: View
    private val mSummaryView: TextView
    private val mContentHotArea: View

    private var mClickSwitchListener: IClickSwitchListener? = null
    private var mClickExplainIconListener: OnClickListener? = null

    companion object {
        private const val TAG = "CommuteQuickItemView"

        private const val TYPE_NORMAL = 1
        private const val TYPE_SWITCH = 2
    }

    init {
        val dp15 = DisplayUtil.dp2px(context, 15F)
        // Horizontal padding is forced to 15dp, while the top and bottom padding from XML or the
        // theme is kept.
        setPadding(dp15, paddingTop, dp15, paddingBottom)
        inflate(context, R.layout.commute_view_quick_item, this)
        val titleView: TextView = findViewById(R.id.quick_item_title_view)
        val explainView: View = findViewById(R.id.quick_item_explain_icon_view)
        mSummaryView = findViewById(R.id.quick_item_summary_view)
        mContentView = findViewById(R.id.quick_item_content_view)
        mArrowView = findViewById(R.id.quick_item_arrow_view)
        mSwitchView = findViewById(R.id.quick_item_switch_view)
        mContentHotArea = findViewById(R.id.quick_item_content_hot_area)

        // When item_type is missing it defaults to TYPE_NORMAL, and the explain icon defaults to
        // hidden.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommuteQuickItemView)
        val itemTitle: String? = ta.getString(R.styleable.CommuteQuickItemView_item_title)
        val itemSummary: String? = ta.getString(R.styleable.CommuteQuickItemView_item_summary)
        val itemType: Int = ta.getInt(R.styleable.CommuteQuickItemView_item_type, TYPE_NORMAL)
        val isShowExplain: Boolean = ta.getBoolean(R.styleable.CommuteQuickItemView_item_explain_visible, false)
        ta.recycle()

        titleView.text = itemTitle

        // An empty summary leaves the summary view at its layout-defined visibility; only
        // setSummaryStr hides it explicitly.
        if (!TextUtils.isEmpty(itemSummary)) {
            mSummaryView.text = itemSummary
            mSummaryView.visibility = View.VISIBLE
        }

        if (isShowExplain) {
            explainView.visibility = View.VISIBLE
            explainView.setOnClickListener(this)
        }

        // Any unrecognised type value, such as 3, falls back to the normal layout.
        when (itemType) {
            TYPE_NORMAL -> showNormalTypeView()
            TYPE_SWITCH -> showSwitchTypeView()
            else -> showNormalTypeView()
        }
    }

    private fun showNormalTypeView() {
        LogUtil.log(TAG, "showNormalTypeView()")
        mContentHotArea.visibility = VISIBLE
        mContentView.visibility = View.VISIBLE
        mArrowView.visibility = View.VISIBLE
        mSwitchView.visibility = View.GONE
        // Clearing the listener stops a hidden switch from reporting clicks.
        mSwitchView.setOnClickListener(null)
    }

    private fun showSwitchTypeView() {
        LogUtil.log(TAG, "showSwitchTypeView()")
        mContentHotArea.visibility = GONE
        mContentView.visibility = View.GONE
        mArrowView.visibility = View.GONE
        mSwitchView.visibility = View.VISIBLE
        mSwitchView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.quick_item_explain_icon_view -> {
                mClickExplainIconListener?.onClick(v)
            }

            R.id.quick_item_switch_view -> {
                // This reports the requested state, which is the inverse of the current selection
                // (unselected gives true), and leaves isSelected unchanged until the listener
                // calls setSwitchStatus.
                mClickSwitchListener?.onClickSwitch(!mSwitchView.isSelected)
            }
        }
    }

    fun setContentStr(content: CharSequence?) {
        LogUtil.log(TAG, "setContentStr() content== $content")
        // The text is dropped in switch type because the content view is GONE there.
        if (mContentView.visibility == View.VISIBLE) {
            mContentView.text = content
        }
    }

    fun setSummaryStr(summary: CharSequence?) {
        LogUtil.log(TAG, "setSummaryStr() summary== $summary")
        if (TextUtils.isEmpty(summary)) {
            mSummaryView.visibility = View.GONE
        } else {
            mSummaryView.text = summary
            mSummaryView.visibility = View.VISIBLE
        }
    }

    fun setSwitchStatus(switch: Boolean) {
        LogUtil.log(TAG, "setSwitchStatus() switch== $switch")
        // In normal type the call is ignored, so getSwitchStatus keeps returning the earlier
        // value.
        if (mSwitchView.visibility == View.VISIBLE) {
            mSwitchView.isSelected = switch
        }
    }

    fun getSwitchStatus(): Boolean = mSwitchView.isSelected

    fun setOnClickExplainIconListener(onClickListener: OnClickListener) {
        mClickExplainIconListener = onClickListener
    }

    fun setOnClickSwitchListener(onClickListener: IClickSwitchListener) {
        mClickSwitchListener = onClickListener
    }

    fun setOnClickContentListener(clickListener: IClickContentListener) {
        // The listener is registered only in normal type. On each click it receives the content
        // text as it is at that moment, or an empty string when the text is null.
        if (mContentHotArea.visibility == View.VISIBLE) {
            mContentHotArea.setOnClickListener {
                clickListener.onClickContent(mContentView.text?.toString() ?: "")
            }
        }
    }

    interface IClickSwitchListener {
        fun onClickSwitch(switchStatus: Boolean)
    }

    interface IClickContentListener {
        fun onClickContent(content: String)
    }
}
