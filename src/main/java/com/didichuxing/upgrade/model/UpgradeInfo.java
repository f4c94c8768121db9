package com.didichuxing.upgrade.model;

/** 升级检查的结果：APK（或补丁）的地址及校验方式。 */
public class UpgradeInfo {
    public String url;
    public String md5;
    public boolean isFull = true;
    public String patchMd5;
    public long size;
}
