package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.model.event.GoTopEvent
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import org.greenrobot.eventbus.EventBus

/**
 * Asks the list to scroll back to the top when the receive filter is clicked.
 */
class FilterReceiveClickListener internal constructor() : SFCFilterLayout.OnItemClickListener {
    override fun onReceiveClick() {
        // Goes through the shared default EventBus, so only subscribers registered there receive
        // this GoTopEvent.
        EventBus.getDefault().post(GoTopEvent())
    }
}
