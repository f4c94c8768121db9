package com.didi.sdk.business.api;

import com.didi.sdk.tools.utils.ProcessUtil;
import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * The app's state, as the push SDK asks for it: whether this process is in the foreground.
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
