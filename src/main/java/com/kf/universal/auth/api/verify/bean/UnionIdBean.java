package com.kf.universal.auth.api.verify.bean;

/** 微信 code 换 unionId 接口的响应。 */
public class UnionIdBean {
    public int errno;
    public String errmsg;
    public String unionid;
}
