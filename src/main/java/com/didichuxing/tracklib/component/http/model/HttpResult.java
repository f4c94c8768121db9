/*
 * Holds a response's raw bytes and a time value fixed at construction, plus a message that can be
 * set later.
 */
package com.didichuxing.tracklib.component.http.model;

public class HttpResult {

    private String message;

    private byte[] data;

    private long time;

    public HttpResult(byte[] data, long time) {
        this.data = data;
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public byte[] getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

}
