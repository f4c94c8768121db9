/*
 * Builds a new centered HHNoticeDialogFragment from each DialogInfo, serving as a
 * DialogServiceProvider dialog factory.
 */
package com.didi.sdk.business.view.dialog.hh.center_style

import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider

class HHNoticeDialogFactory : DialogServiceProvider.DialogFactory {
    override fun create(info: DialogServiceProvider.DialogInfo): DialogFragment {
        return  createFragment(info)
    }

    /**
     * Returns the concrete fragment type, while create exposes it only as DialogFragment.
     */
    fun createFragment(dialogInfo: DialogServiceProvider.DialogInfo): HHNoticeDialogFragment {
        return HHNoticeDialogFragment(dialogInfo)
    }

}
