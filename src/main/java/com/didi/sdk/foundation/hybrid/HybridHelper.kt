package com.didi.sdk.foundation.hybrid

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.didi.sdk.foundation.hybrid.view.HybridFragment

object HybridHelper {

    /** 加载 [url] 的 H5 页面 */
    @JvmStatic
    fun getWebFragment(url: String?): Fragment = HybridFragment().apply {
        arguments = Bundle().apply { putString(HybridFragment.KEY_URL, url) }
    }
}
