package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.appContext

object TextViewUtils {

    /** Shows [text] in the view; a null text shows nothing. */
    @JvmStatic
    fun setText(textView: TextView?, text: CharSequence?) {
        textView?.text = text ?: ""
    }
}

/** Shows [text]; a null text shows nothing. */
fun TextView.setTextSafely(text: CharSequence?) = TextViewUtils.setText(this, text)

/** The colour [color] names ("#RRGGBB" / "#AARRGGBB"), or the colour resource [default] when it names none. */
@ColorInt
fun parseColorOrDefault(color: String?, @ColorRes default: Int): Int =
    color?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() }
        ?: ContextCompat.getColor(appContext, default)
