package com.didichuxing.tracklib.util;

import java.security.MessageDigest;

public class Md5Util {

    /** 字节数组的小写十六进制 MD5。 */
    public static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
