package com.didi.safety.onesdk.loader;

import java.util.Locale;

/**
 * 将 "语种-地区" 形式的语言标签解析为 Locale
 */
public class LocaleParser {
    /**
     * 解析语言标签并返回Locale
     * @param cutLastCode 语言标签，如 "zh" 或 "zh-CN"
     * @return 解析得到的Locale，无法解析时返回默认Locale
     */
    public static Locale parseLocale(String cutLastCode) {
        if (cutLastCode == null || cutLastCode.isEmpty()) {
            return Locale.getDefault(); // 默认语言
        }
        // 分析语言标签，并获得相应语言
        String[] codeSplits = cutLastCode.split("-");
        if (codeSplits.length == 1) {
            return new Locale(codeSplits[0]);
        } else if (codeSplits.length == 2) {
            return new Locale(codeSplits[0], codeSplits[1]);
        }
        return Locale.getDefault(); // 解析语言标签出错
    }
}
