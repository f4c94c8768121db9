/*
 * Adapts a Kotlin lambda into a View.OnClickListener, forwarding each clicked view to it.
 */
package com.sdk.address.report

import android.view.View

internal class ClickListener(private val action: (View) -> Unit): View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke(v)
    }
}
