package com.didichuxing.upgrade.model;

/** The prompt of an upgrade check. */
public class UpgradeResult {
    public String title;
    public String msg;
    public UpgradeInfo info;
}
