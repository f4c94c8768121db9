/*
 * Wraps the onekeyshare library in three ways to share: straight to WeChat, through a general
 * popup share menu, and through a menu with one platform that can carry mini-program data. All
 * three rely on the global ShareConfig callback view. The object's init block sets that view to
 * WxDirectShareCallbackView when the object is first used. showSharePopupMenu sets
 * PopupShareCallbackView only for its own showShareMenu call and then sets the default back.
 */
package com.didi.sdk.foundation.share

import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.ShareLauncher
import com.didi.onekeyshare.WxShareHelper
import com.didi.onekeyshare.callback.ICallback
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.foundation.share.view.PopupShareCallbackView
import com.didi.sdk.foundation.share.view.WxDirectShareCallbackView
import org.json.JSONObject

object ShareManager {
    /**
     * 直接发起分享到微信
     */
    @JvmOverloads
    @JvmStatic
    fun shareToWxDirectly(activity: FragmentActivity, oneKeyShareInfo: OneKeyShareInfo,
                          callback: ICallback.IPlatformShareCallback?=null){
        WxShareHelper.instance.shareToWx(activity,oneKeyShareInfo,callback)
    }

    /**
     * 显示分享弹框
     */
    @JvmStatic
    fun showSharePopupMenu(activity: FragmentActivity?, shareInfo: ShareInfo){
        val page = OmegaTracker.getInstance().getPageName(activity)
        // This replaces the whole extra map, so any entries the caller put there are dropped, and
        // only the page name from OmegaTracker is kept.
        shareInfo.extra = hashMapOf<String,String>().apply {
            put("page", page)
        }
        ShareConfig.getInstance().setShareCallbackView(PopupShareCallbackView())
        ShareLauncher.showShareMenu(activity,shareInfo,null,null,null)
        // The view is set back to the direct-share default after showShareMenu returns, so later
        // shares through this object use it again.
        ShareConfig.getInstance().setShareCallbackView(
            WxDirectShareCallbackView())
    }

    @JvmStatic
    fun showWXShare(activity: FragmentActivity?, title: String?, content: String?, url: String?,
                      imageUrl: String?, extra: JSONObject?, platform: SharePlatform,
                      callback: ICallback.IPlatformShareCallback?){
        val list: MutableList<SharePlatform> = ArrayList()
        list.add(platform)
        val shareInfo = ShareInfo()
        shareInfo.title=title
        shareInfo.content=content
        shareInfo.url=url
        shareInfo.imageUrl=imageUrl
        shareInfo.platforms=list
        // When extra is given, the share becomes a mini-program share of type miniApp. Keys
        // missing from the JSON are stored as the empty strings that optString returns.
        if (extra != null) {
            shareInfo.extra = HashMap()
            shareInfo.extra["appId"] = extra.optString("appId")
            shareInfo.extra["path"] = extra.optString("path")
            shareInfo.extra["miniprogramType"] = extra.optString("miniprogramType")
            shareInfo.type = "miniApp"
        }
        ShareLauncher.showShareMenu(activity,shareInfo,null,callback,null)
    }

    // 默认初始化的时候，使用WxDirectShareCallbackView
    init {
        // This runs once, when the object is first used, so the direct-share view is in place
        // before any method here is called.
        ShareConfig.getInstance().setShareCallbackView(
            WxDirectShareCallbackView()
        )
    }
}
