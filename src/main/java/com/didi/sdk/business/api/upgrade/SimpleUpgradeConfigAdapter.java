package com.didi.sdk.business.api.upgrade;

/**
 * 宿主按需覆写成员的升级配置；默认值表示“未设置”。
 */
public class SimpleUpgradeConfigAdapter {

    /** 升级服务器的 host。 */
    public String getHost() {
        return null;
    }
}
