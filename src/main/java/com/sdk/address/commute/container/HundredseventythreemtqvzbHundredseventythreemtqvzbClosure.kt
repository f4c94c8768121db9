/*
 * Function object that passes a picked home time, together with the row content it was opened for,
 * to the container's presenter.
 */
package com.sdk.address.commute.container

internal class HundredseventythreemtqvzbHundredseventythreemtqvzbClosure(private val listener: TripRemindContentClickListener, private val content: String) : (String) -> Unit{
    override fun invoke(timeStr: String) {
        listener.container.mPresenter?.onHomeTimeSelected(content, timeStr);
    }

}
