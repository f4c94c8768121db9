package com.didi.sdk.business.core.sfc.home.view.fragment

import androidx.fragment.app.Fragment

/**
 * 为 viewModels 提供 fragment 的 lambda
 */
class HomeFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
