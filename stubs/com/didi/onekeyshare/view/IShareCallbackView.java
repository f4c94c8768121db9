// Stands in for OneKeyShare's result view type: what the app shows when a share ends.
package com.didi.onekeyshare.view;

import com.didi.onekeyshare.entity.SharePlatform;

public interface IShareCallbackView {
    void onShareResult(SharePlatform platform, boolean success);
}
