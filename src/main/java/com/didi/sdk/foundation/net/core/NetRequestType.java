package com.didi.sdk.foundation.net.core;

/**
 * How a request sends its params: GET puts them in the query, POST in a form body, POST_JSON in a JSON body.
 */
public enum NetRequestType {
    GET,
    POST,
    POST_JSON
}
