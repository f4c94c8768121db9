// Stands in for OneKeyShare's config (com.didi.onekeyshare.ShareConfig): the view that shows share results.
package com.didi.onekeyshare;

import com.didi.onekeyshare.view.IShareCallbackView;

public final class ShareConfig {

    private static final ShareConfig INSTANCE = new ShareConfig();

    private volatile IShareCallbackView shareCallbackView;

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    public void setShareCallbackView(IShareCallbackView view) {
        shareCallbackView = view;
    }

    public IShareCallbackView getShareCallbackView() {
        return shareCallbackView;
    }
}
