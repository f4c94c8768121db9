/*
 * Backs a React Native turbo log module: it logs one line through ApiLogger when built and
 * forwards each logInfo string from JS to ApiLogger at info level.
 */
package com.didi.sdk.foundation.drn.core.module.kf

import com.didi.drn.codegen.kfdrnturbosspec.NativeTurboOneLogSpec
import com.didi.sdk.business.api.ApiLogger
import com.facebook.react.bridge.ReactApplicationContext

class KFTurboLogModule(
    context: ReactApplicationContext?
) : NativeTurboOneLogSpec(context) {

    init {
        ApiLogger.getInstance().info("KFTurboLogModule init")
    }

    override fun logInfo(s: String) {
        ApiLogger.getInstance().info("KFTurboLogModule logInfo $s")
    }

}
