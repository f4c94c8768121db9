/*
 * Subclass of the native callback type whose onDataReceived ignores its arguments and returns
 * false.
 */
package com.didi.hawiinav.core.model;

import com.didi.hawiinav.swig.rg_api_callback;

public class NavCallback extends rg_api_callback {

    public boolean onDataReceived(int type, int code, String message, byte[] bytes) {
        return false;
    }
}
