// Stands in for OneKeyShare's callbacks (com.didi.onekeyshare.callback.ICallback).
package com.didi.onekeyshare.callback;

import com.didi.onekeyshare.entity.SharePlatform;

public interface ICallback {

    interface IPlatformShareCallback extends ICallback {
        void onComplete(SharePlatform platform);

        void onError(SharePlatform platform);

        void onCancel(SharePlatform platform);
    }
}
