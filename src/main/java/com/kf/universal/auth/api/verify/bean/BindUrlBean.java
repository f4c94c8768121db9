package com.kf.universal.auth.api.verify.bean;

/** The bind answer: where the user binds the channel. */
public class BindUrlBean {
    public int errno;
    public String errmsg;
    public String bind_url;
}
