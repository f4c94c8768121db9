package com.didi.sdk.business.api;

import com.didi.sdk.tools.utils.ProcessUtil;
import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * 推送 SDK 所需的应用状态：本进程是否在前台。
 */
public final class AppStateService {

    private static final AppStateService INSTANCE = new AppStateService();

    public static AppStateService getInstance() {
        return INSTANCE;
    }

    private AppStateService() {
    }

    public boolean isAppForeground() {
        return ProcessUtil.AppState.isAppForeground(AppContextKt.getAppContext());
    }
}
