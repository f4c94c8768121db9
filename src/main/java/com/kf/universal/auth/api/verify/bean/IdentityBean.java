package com.kf.universal.auth.api.verify.bean;

/** 身份验证接口的响应。 */
public class IdentityBean {
    public int errno;
    public String errmsg;
    public int status;
}
