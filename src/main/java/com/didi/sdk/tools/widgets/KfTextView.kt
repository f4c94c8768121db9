package com.didi.sdk.tools.widgets

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * kf 文本控件: 文本中的链接点击交给 [OnLinkClickListener]
 */
open class KfTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnLinkClickListener {
        fun onTextLinkClicked(linkText: String, linkUrl: String)
    }

    private var linkClickListener: OnLinkClickListener? = null

    fun setOnLinkClickListener(listener: OnLinkClickListener?) {
        linkClickListener = listener
        movementMethod = LinkMovementMethod.getInstance()
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val listener = linkClickListener
        if (listener == null || text !is Spanned || text.getSpans(0, text.length, URLSpan::class.java).isEmpty()) {
            super.setText(text, type)
            return
        }
        val linked = SpannableString(text)
        for (span in linked.getSpans(0, linked.length, URLSpan::class.java)) {
            val start = linked.getSpanStart(span)
            val end = linked.getSpanEnd(span)
            val linkText = linked.subSequence(start, end).toString()
            linked.removeSpan(span)
            linked.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onTextLinkClicked(linkText, span.url)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(linked, type)
    }
}
