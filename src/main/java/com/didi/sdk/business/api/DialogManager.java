package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * 在页面上显示 DialogInfo 并将按钮点击交给 listener：与 {@link DialogServiceHolder} 相同。
 */
public final class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    private DialogManager() {
    }

    /** 返回对话框是否已显示（页面须为存活的 FragmentActivity）。 */
    public boolean showDialog(Activity activity, DialogServiceProvider.DialogInfo info,
                              DialogServiceProvider.OnButtonClickListener listener) {
        return DialogServiceHolder.getInstance().showDialog(activity, info, listener);
    }
}
