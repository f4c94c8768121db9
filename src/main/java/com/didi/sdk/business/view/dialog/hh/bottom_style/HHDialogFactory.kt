/*
 * Supplies the bottom-style dialog to DialogServiceProvider by wrapping each DialogInfo in a new
 * HHDialogFragment.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider

class HHDialogFactory : DialogServiceProvider.DialogFactory {
    override fun create(info: DialogServiceProvider.DialogInfo): DialogFragment {
        return createFragment(info)
    }

    /**
     * Returns the concrete HHDialogFragment type, while create exposes it only as DialogFragment.
     */
    fun createFragment(dialogInfo: DialogServiceProvider.DialogInfo): HHDialogFragment {
        return HHDialogFragment(dialogInfo)
    }
}
