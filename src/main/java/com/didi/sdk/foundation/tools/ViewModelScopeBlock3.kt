package com.didi.sdk.foundation.tools

import androidx.lifecycle.ViewModel

/**
 * Default empty block applied to a view model.
 */
object ViewModelScopeBlock3 : (ViewModel) -> Unit {
    override fun invoke(viewModel: ViewModel) {
    }
}
