/*
 * Supplies a ViewModelStore on demand by calling the owner producer on each invocation and
 * returning that owner's current store.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
