/*
 * Builds tracking objects and the extra-field maps sent with them. track makes a PTracker from a
 * TrackInfo with fixed SDK name and version, and the other methods attach the environment from
 * DownloadContext.PushConfig, with the engine start and end helpers passing it straight to the
 * given tracker.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackInfo
import com.didichuxing.pkg.download.core.DownloadContext

internal object TrackReporter {

    internal fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        val info = TrackInfo().apply {
            sdkName = "Offline"
            sdkVersion = "1.9.4"
            // Null or empty arguments are skipped, so TrackInfo keeps whatever value it already
            // holds for those fields.
            if (!TextUtils.isEmpty(moduleName)) {
                this.moduleName = moduleName
            }
            if (!TextUtils.isEmpty(moduleVersion)) {
                this.moduleVersion = moduleVersion
            }
            if (!TextUtils.isEmpty(resource)) {
                this.resource = resource
            }
        }
        return PTracker(info)
    }

    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extra = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! cannot throw here, because isEmpty returned true for null and this branch was
            // skipped.
            extra["o_pkgtype"] = pkgType!!
        }
        extra["o_xenv"] = DownloadContext.PushConfig.getInstance().getEnv()
        return extra
    }

    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        // Unlike getExtraMap, this map carries no package type, only the environment.
        val extra = HashMap<String, Any>()
        extra["o_xenv"] = DownloadContext.PushConfig.getInstance().getEnv()
        track.trackCommonEngineStart(indicator, extra)
    }

    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker, indicator: EngineItem.CommonIndicator,
        success: Boolean, errorMsg: String = "", errorCode: Int = 0
    ) {
        val extra = HashMap<String, Any>()
        extra["o_xenv"] = DownloadContext.PushConfig.getInstance().getEnv()
        track.trackCommonEngineEnd(indicator, success, errorMsg, errorCode, extra)
    }
}
