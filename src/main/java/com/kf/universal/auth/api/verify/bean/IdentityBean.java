package com.kf.universal.auth.api.verify.bean;

/** The identity verification answer. */
public class IdentityBean {
    public int errno;
    public String errmsg;
    public int status;
}
