package com.didi.sdk.keyreport;

/**
 * 上报入口
 */
public class ReportEntry {

    /**
     * 上报详情页类型
     */
    public enum DetailPageType {
        TYPE_ADD_NEW
    }
}
