package com.kf.universal.auth.api.verify.bean;

/** 绑定接口的响应：用户绑定渠道的地址。 */
public class BindUrlBean {
    public int errno;
    public String errmsg;
    public String bind_url;
}
