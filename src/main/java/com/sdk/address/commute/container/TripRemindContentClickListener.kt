/*
 * Connects a quick-item content tap to the container's time-selection dialog. It passes along the
 * tapped content and a closure that captures this listener.
 */
package com.sdk.address.commute.container

import com.sdk.address.R
import com.sdk.address.commute.view.CommuteQuickItemView

class TripRemindContentClickListener(
    internal val container: TripRemindContainer,
) : CommuteQuickItemView.IClickContentListener {

    /**
     * The content is passed on unchanged, with no check for empty text.
     */
    override fun onClickContent(content: String) {
        // Opens the time picker preset to 18 o'clock
        container.showSelectTimeDialog(
            content,
            18,
            R.string.commute_text_select_home_time,
            HundredseventythreemtqvzbHundredseventythreemtqvzbClosure(this, content)
        )
    }

}
