package com.didiglobal.rabbit.trans;

/**
 * 传输层的应答
 */
public class TransportResponse {

    /**
     * 一次请求的结果
     */
    public static class Result {
    }
}
