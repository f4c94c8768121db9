package com.didi.sdk.foundation.net;

/**
 * The fields every server answer holds: errno 0 is success, errmsg says why not.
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
