package com.didi.drn.offline

import com.didi.drn.core.DRNInstanceConfig

/**
 * 从离线包中查找 RN bundle
 */
internal object DRNOfflineBundleProcessor {
    const val TAG = "DRNOfflineBundleProcessor"

    interface DRNInstanceListener {
        fun onSuccess(config: DRNInstanceConfig)
        fun onFail(code: Int, msg: String)
    }
}
