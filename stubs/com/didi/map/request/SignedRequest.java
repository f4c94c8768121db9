// Stand-in for the map SDK's signed request base: holds the signature of the last signed text.
package com.didi.map.request;

public class SignedRequest {
    public String signature;
}
