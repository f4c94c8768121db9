package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's identity, read from its package and its settings (res/values/app_config.xml).
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    private AppInfo() {
    }

    public Context getContext() {
        return AppContextKt.getAppContext();
    }

    public String getPackageName() {
        return getContext().getPackageName();
    }

    public String getAppId() {
        return getContext().getString(R.string.app_config_app_id);
    }

    public String getCompanyId() {
        return getContext().getString(R.string.app_config_company_id);
    }

    public boolean isBaichuanEnabled() {
        return getContext().getResources().getBoolean(R.bool.app_config_baichuan_enabled);
    }

    public String getBcAppId() {
        return getContext().getString(R.string.app_config_bc_app_id);
    }

    public String getAppName() {
        return getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
    }

    public String getAppVersion() {
        try {
            return getContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the system shows the night (dark) theme. */
    public boolean isDarkMode() {
        int night = getContext().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public boolean isLightTheme() {
        return !isDarkMode();
    }

    /** Home texts drawn on the dark theme are white. */
    public boolean isWhiteText() {
        return isDarkMode();
    }

    /** Home texts drawn on the light theme are black. */
    public boolean isBlackText() {
        return isLightTheme();
    }

    public int getHighlightColor() {
        return getContext().getResources().getColor(R.color.business_highlight_color);
    }

    /** Whether this build is the fun-order (ride-hailing flavour) app: a setting of the app's config. */
    public boolean isFunOrder() {
        return getContext().getResources().getBoolean(R.bool.app_config_fun_order);
    }

    public boolean isDebug() {
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** How many characters a description line shows before it is cut (a setting of the app's config). */
    public int getDescMaxLength() {
        return getContext().getResources().getInteger(R.integer.app_config_desc_max_length);
    }

    /** What a text field shows when it has no value. */
    public String getPlaceholder() {
        return getContext().getString(R.string.app_config_placeholder);
    }

    public Map<String, Object> getCommonParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("company_id", getCompanyId());
        params.put("package_name", getPackageName());
        return params;
    }
}
