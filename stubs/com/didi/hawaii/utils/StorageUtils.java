// Stand-in for the Hawaii engine's storage helper: the root is the external storage, when mounted.
package com.didi.hawaii.utils;

import android.os.Environment;

public class StorageUtils {
    public static String getRootPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return null;
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
