package com.didichuxing.tracklib.component.http;

public class ErrorBean {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "ErrorBean{" + code + ", " + msg + "}";
    }
}
