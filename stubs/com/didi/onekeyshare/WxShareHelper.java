// Stands in for OneKeyShare's WeChat sharing (com.didi.onekeyshare.WxShareHelper): there is no WeChat on this host, so a share fails and the result view and callback are told so.
package com.didi.onekeyshare;

import android.app.Activity;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.view.IShareCallbackView;

public final class WxShareHelper {

    public static final WxShareHelper instance = new WxShareHelper();

    private WxShareHelper() {
    }

    public void shareToWx(Activity activity, OneKeyShareInfo info, ICallback.IPlatformShareCallback callback) {
        SharePlatform platform = info.platform != null ? info.platform : SharePlatform.WXCHAT_PLATFORM;
        IShareCallbackView view = ShareConfig.getInstance().getShareCallbackView();
        if (view != null) {
            view.onShareResult(platform, false);
        }
        if (callback != null) {
            callback.onError(platform);
        }
    }
}
