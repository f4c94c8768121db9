package com.didichuxing.upgrade.model;

/** 升级检查的提示信息。 */
public class UpgradeResult {
    public String title;
    public String msg;
    public UpgradeInfo info;
}
