package com.didi.onehybrid.model;

/**
 * 预加载得到的 URL 内容
 */
public class UrlModel {
    public final String url;
    public final String body;

    public UrlModel(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
