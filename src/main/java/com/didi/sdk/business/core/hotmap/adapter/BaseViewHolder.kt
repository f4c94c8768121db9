package com.didi.sdk.business.core.hotmap.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.hotmap.databinding.FeatureTagItemBinding
import com.didi.sdk.business.core.hotmap.mode.FeatureTag
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.tools.widgets.KfTextView

/** A row of the hot map panel, with the label, tag and extra-line lists that several rows show. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: KFPanelInfo.IMultiItemType)

    protected fun bindLabels(container: LinearLayout, labels: List<String>?) = bindTexts(container, labels)

    protected fun bindExtra(container: LinearLayout, extraItems: List<String>?) = bindTexts(container, extraItems)

    protected fun bindTags(container: LinearLayout, tags: List<FeatureTag>?) {
        container.removeAllViews()
        container.visibility = if (tags.isNullOrEmpty()) View.GONE else View.VISIBLE
        tags?.forEach { tag ->
            val binding = FeatureTagItemBinding.inflate(LayoutInflater.from(container.context), container, true)
            binding.icon.loadImage(tag.icon)
            binding.highlightText.text = tag.highlightText
            binding.text.text = tag.text
        }
    }

    /** Opens the guide page of a tag. */
    protected fun openGuide(url: String?, view: View) {
        AppRouter.getInstance().openUrl(view.context, url)
    }

    private fun bindTexts(container: LinearLayout, texts: List<String>?) {
        container.removeAllViews()
        container.visibility = if (texts.isNullOrEmpty()) View.GONE else View.VISIBLE
        texts?.forEach { container.addView(KfTextView(container.context).apply { text = it }) }
    }
}
