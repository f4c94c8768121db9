/*
 * Renders each RightsTag in a list as a rounded chip with text, an optional network icon, a
 * gradient background and an optional progress bar, through a RecyclerView adapter.
 * onCreateViewHolder inflates the item layout into a GrowthSystemTagHolder, and onBindViewHolder
 * fills that holder from the tag at its position. The progress bar can't be sized until the
 * background has a measured width. So binding registers a one-shot global-layout listener, and
 * that listener later calls calculateAndSetProgressWidth.
 */
package com.didi.sdk.business.core.home.growthtag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.colorHex
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.tools.widgets.tag.RightsTag

class UniversalSlidingTagAdapter(private val context: Context, private val list: ArrayList<RightsTag>) :
    RecyclerView.Adapter<UniversalSlidingTagAdapter.GrowthSystemTagHolder>() {
    override fun onBindViewHolder(holder: GrowthSystemTagHolder, position: Int) {
        bindTag(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrowthSystemTagHolder {
        return createTagHolder(parent, viewType)
    }

    fun createTagHolder(parent: ViewGroup, viewType: Int): GrowthSystemTagHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.hh_universal_sliding_tag_item, parent, false)
        return GrowthSystemTagHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun bindTag(
        tagHolder: GrowthSystemTagHolder,
        position: Int
    ) {
        // position must lie within list. getItemCount reports list.size, so the list has to change
        // together with adapter notifications.
        val tag = list[position]
        tagHolder.itemView.visibility = View.VISIBLE
        // Null or empty text is cleared explicitly, so a recycled holder does not keep the
        // previous tag's text.
        if (!tag.text.isNullOrEmpty()) {
            tagHolder.tagText.setText(StringUtils.ellipsis(tag.text))
        } else {
            tagHolder.tagText.text = ""
        }
        tagHolder.tagText.setTextColor(ViewUtils.parseColor(tag.textColor, R.color.color_FF5852))
        // When the tag gives no background colors, a one-color array built from color_F8EAEA is
        // used, so the gradient always has at least one color.
        val background = tag.optBackgroundColors() ?: arrayOf(
            R.color.color_F8EAEA.colorHex(context)
        )
        // cornerRadius is treated as dp and scaled by screen density, for example 10 at density
        // 3.0 gives 30px, and the result is used for all four corners.
        val radius: Float = tag.cornerRadius * context.resources.displayMetrics.density
        tagHolder.tagBg.background =
            ViewUtils.createGradient(
                GradientDrawable(),
                background.toList(),
                GradientDrawable.Orientation.LEFT_RIGHT,
                radius,
                radius,
                radius,
                radius
            )

        val img = tag.imageUrl
        if (!StringUtils.isEmpty(img)) {
            tagHolder.tagImg.visibility = View.VISIBLE
            tagHolder.tagImg.loadUrl(img)
        } else {
            tagHolder.tagImg.visibility = View.GONE
        }
        // Only a strictly positive progress shows the bar. A progress of zero or below hides the
        // card.
        if (tag.progress > 0.0) {
            tagHolder.tagProgressCard.visibility = View.VISIBLE
            val viewTreeObserver = tagHolder.tagBg.viewTreeObserver
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first callback, so each bind sizes the
                    // bar once, after the background has been laid out.
                    tagHolder.tagBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    calculateAndSetProgressWidth(
                        tagHolder,
                        tag.progress.toFloat(), tag.progressColor
                    )
                }
            }
            // A ViewTreeObserver that is no longer alive can't accept listeners. In that case the
            // bar is shown but never sized.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        } else {
            tagHolder.tagProgressCard.visibility = View.GONE
        }
    }


    private fun calculateAndSetProgressWidth(
        tagHolder: GrowthSystemTagHolder,
        progress: Float,
        progressColor: String?
    ) {
        // 检查父布局宽度有效性
        val parentWidth = tagHolder.tagBg.width
        // A zero width means the background has not been measured yet. The method logs the value
        // and leaves the bar's previous width and color as they were.
        if (parentWidth <= 0) {
            Log.e("ProgressError", "大布局宽度无效：$parentWidth")
            return
        }
        val parseColor = ViewUtils.parseColor(progressColor, R.color.color_EAFF5852)
        // Full progress hides the separate bar and repaints the whole background in the progress
        // color with fixed 12.5dp corners. This replaces the gradient that bindTag set.
        if (progress >= 1f) {
            tagHolder.tagProgressCard.visibility = View.GONE
            tagHolder.tagBg.background = ViewUtils.createGradient(
                GradientDrawable(),
                parseColor,
                parseColor,
                GradientDrawable.Orientation.LEFT_RIGHT,
                ViewUtils.dimenPx(R.dimen._12_5_dp),
                ViewUtils.dimenPx(R.dimen._12_5_dp),
                ViewUtils.dimenPx(R.dimen._12_5_dp),
                ViewUtils.dimenPx(R.dimen._12_5_dp)
            )
            return
        }
        // The width of tagProgressImg is held back from the bar. For example, parent 300px, image
        // 40px and progress 0.5 give 260 × 0.5 = 130px.
        val maxProgressWidth = parentWidth - tagHolder.tagProgressImg.width.toFloat()
        var progressWidth = (maxProgressWidth * progress).coerceIn(0f, maxProgressWidth).toInt()
        val layoutParams = tagHolder.tagProgress.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.width = progressWidth
        tagHolder.tagProgress.setLayoutParams(layoutParams)

        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(parseColor)

        val radius = ViewUtils.dimenPx(R.dimen._12_5_dp)

        val radii = floatArrayOf(
            radius, radius,  // 左上角 (x, y)
            0f, 0f,         // 右上角 (x, y) 直角
            0f, 0f,         // 右下角 (x, y) 直角
            radius, radius  // 左下角 (x, y)
        )
        drawable.cornerRadii = radii

        tagHolder.tagProgress.background = drawable
        // The image is tinted with the same parsed color, so it matches the bar drawn beside it.
        tagHolder.tagProgressImg.setColorFilter(parseColor)
    }


    /**
     * Each view is looked up once, when the holder is created. Every later bind reuses these
     * references instead of searching itemView again.
     */
    class GrowthSystemTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagBg: ConstraintLayout = itemView.findViewById(R.id.hh_tag_bg)
        val tagProgress: ImageView = itemView.findViewById(R.id.hh_tag_progress)
        val tagProgressImg: ImageView = itemView.findViewById(R.id.hh_tag_progress_img)
        val tagProgressCard: CardView = itemView.findViewById(R.id.hh_tag_progress_card)
        val tagImg: NetImageView = itemView.findViewById(R.id.hh_tag_img)
        val tagText: TextView = itemView.findViewById(R.id.hh_tag_text)
    }
}
