/*
 * Toggles the layout's switch on row click, notifying its change listener and tracking the new
 * state.
 */
package com.sdk.address.address.bottom

import android.view.View
import com.sdk.address.util.PoiSelectTrack as AddressTrack
import com.sdk.poibase.PoiSelectParam

class SearchRecordClickListener(
        private val param: PoiSelectParam<*, *>,
        private val layout: BottomAddressRvHeaderLayout,
        private val checked: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The new state inverts the current one, so a checked switch becomes false.
        val isOn = !layout.switchBtn.isChecked
        layout.switchBtn.setSwitchBtn(isOn)
        layout.switchChangeListener?.onSwitch(param, isOn, layout.switchBtn)
        AddressTrack.trackSaveAddressResult(isOn)
    }
}
