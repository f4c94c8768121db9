package com.kf.universal.auth.api.verify.bean;

/** The WeChat code to unionId answer. */
public class UnionIdBean {
    public int errno;
    public String errmsg;
    public String unionid;
}
