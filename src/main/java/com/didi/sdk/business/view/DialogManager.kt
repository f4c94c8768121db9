package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the app's dialog fragments on a screen's fragment manager; a screen that is gone or whose
 * state is saved shows nothing.
 */
class DialogManager private constructor() {

    companion object {
        private val INSTANCE = DialogManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    /** Shows [dialog] under its class name; returns whether it was shown. [priority]: callers pass 0. */
    fun show(fragmentManager: FragmentManager?, dialog: DialogFragment, priority: Int): Boolean {
        if (fragmentManager == null || fragmentManager.isDestroyed || fragmentManager.isStateSaved) {
            return false
        }
        dialog.show(fragmentManager, dialog.javaClass.name)
        return true
    }
}
