/*
 * Reports screenshot-share UI events to OmegaTracker. Each companion method sends its own fixed
 * event id with a new map that holds only the caller's page name.
 */
package com.didi.sdk.foundation.share

import com.didi.sdk.business.api.OmegaTracker

class ShareOmegaUtil {
    companion object tracker{

        /**
         * 取消分享
         */
        @JvmStatic
        fun trackCancelClick(page: String?) {
            val map = HashMap<String, Any?>()
            // The page is stored as given, so a null page still adds a "page" key that maps to
            // null.
            map["page"] = page
            OmegaTracker.getInstance().track("kf_screenshot_share_cancel_ck", map)
        }

        /**
         * 分享微信群
         */
        @JvmStatic
        fun trackWechatClick(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            OmegaTracker.getInstance().track("kf_screenshot_share_wechat_ck", map)
        }

        /**
         * 分享到朋友圈
         */
        @JvmStatic
        fun trackMomentClick(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            OmegaTracker.getInstance().track("kf_screenshot_share_moment_ck", map)
        }

        /**
         * 切换截图模版
         */
        @JvmStatic
        fun trackCardSwitch(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            // This method has the same shape as the three above, and only its event id is
            // different.
            OmegaTracker.getInstance().track("kf_screenshot_share_card_sw", map)
        }
    }

}
