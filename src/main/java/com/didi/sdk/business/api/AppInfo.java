package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用的身份信息，读取自包信息及应用配置（res/values/app_config.xml）。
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

    /** 系统是否处于夜间（深色）主题。 */
    public boolean isDarkMode() {
        int night = getContext().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public boolean isLightTheme() {
        return !isDarkMode();
    }

    /** 深色主题下首页文字为白色。 */
    public boolean isWhiteText() {
        return isDarkMode();
    }

    /** 浅色主题下首页文字为黑色。 */
    public boolean isBlackText() {
        return isLightTheme();
    }

    public int getHighlightColor() {
        return getContext().getResources().getColor(R.color.business_highlight_color);
    }

    /** 是否为 fun-order（网约车版）应用：取自应用配置。 */
    public boolean isFunOrder() {
        return getContext().getResources().getBoolean(R.bool.app_config_fun_order);
    }

    public boolean isDebug() {
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** 描述行截断前显示的字符数（取自应用配置）。 */
    public int getDescMaxLength() {
        return getContext().getResources().getInteger(R.integer.app_config_desc_max_length);
    }

    /** 文本字段无值时显示的内容。 */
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
