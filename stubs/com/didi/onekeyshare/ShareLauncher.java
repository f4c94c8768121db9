// Stands in for OneKeyShare's share menu (com.didi.onekeyshare.ShareLauncher): the menu is not drawn; the last one asked for is kept with its content and callback.
package com.didi.onekeyshare;

import android.app.Activity;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.ShareInfo;

public final class ShareLauncher {

    private static volatile ShareInfo shownInfo;
    private static volatile ICallback shownCallback;

    private ShareLauncher() {
    }

    public static void showShareMenu(Activity activity, ShareInfo info, Object menuListener, ICallback callback, Object extra) {
        shownInfo = info;
        shownCallback = callback;
    }

    public static ShareInfo getShownInfo() {
        return shownInfo;
    }

    public static ICallback getShownCallback() {
        return shownCallback;
    }
}
