package com.didi.sdk.foundation.net.core;

/**
 * 请求参数的发送方式：GET 放在 query 中，POST 放在表单中，POST_JSON 放在 JSON body 中。
 */
public enum NetRequestType {
    GET,
    POST,
    POST_JSON
}
