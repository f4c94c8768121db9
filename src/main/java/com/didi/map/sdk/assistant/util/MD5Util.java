/*
 * Hashes a byte array with MD5 and returns the 16-byte digest as 32 hex characters, in upper or
 * lower case.
 */
package com.didi.map.sdk.assistant.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String md5Hex(byte[] buf, boolean upperCase) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(buf);
            byte[] bytes = md.digest();
            String md5Str = toHex(bytes, "", upperCase);
            return md5Str;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private static String toHex(byte[] data, String separator, boolean bool) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking with 255 keeps a negative byte such as -1 as "ff" rather than the
            // sign-extended "ffffffff".
            String s = Integer.toHexString(b & 255);
            if (bool) {
                s = s.toUpperCase();
            }
            // Pads values below 16, such as 0xa, to two digits so every byte takes exactly two
            // characters.
            if (s.length() == 1) {
                sb.append("0");
            }
            sb.append(s);
            sb.append(separator);
        }
        return sb.toString();
    }
}
