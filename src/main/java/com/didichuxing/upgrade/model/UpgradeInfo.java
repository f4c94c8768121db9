package com.didichuxing.upgrade.model;

/** What the upgrade check answered: where the APK (or patch) is and how to verify it. */
public class UpgradeInfo {
    public String url;
    public String md5;
    public boolean isFull = true;
    public String patchMd5;
    public long size;
}
