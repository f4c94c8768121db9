package com.didi.sdk.foundation.net;

/**
 * 所有服务端响应共有的字段：errno 为 0 表示成功，errmsg 为失败原因。
 */
public class BaseNetResponse {

    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
