package com.didi.hawiinav.navigation;

/** Fetches raw response bytes for a path, optionally sending a body. */
public interface RouteHttpClient {
    byte[] get(String path) throws Exception;
    byte[] post(String path, byte[] body) throws Exception;
}
