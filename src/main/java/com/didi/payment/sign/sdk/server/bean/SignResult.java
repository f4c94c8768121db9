package com.didi.payment.sign.sdk.server.bean;

public class SignResult {
    public int errno;
    public String errmsg;
    public int channel_id;
    public int status;
}
