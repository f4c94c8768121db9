package com.didi.sdk.map.locale;

import java.util.Locale;

/**
 * 地图语言：由系统语言得出 "zh-CN" 形式的语言标签
 */
public class MapLocaleProvider {
    private static final MapLocaleProvider INSTANCE = new MapLocaleProvider();

    public static MapLocaleProvider getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }

    public String getLocaleCountry() {
        return Locale.getDefault().getCountry();
    }
}
