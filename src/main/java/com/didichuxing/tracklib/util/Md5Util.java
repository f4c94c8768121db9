package com.didichuxing.tracklib.util;

import java.security.MessageDigest;

public class Md5Util {

    /** Lower-case hex MD5 of the bytes. */
    public static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
