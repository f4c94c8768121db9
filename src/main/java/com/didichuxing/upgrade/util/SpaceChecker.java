package com.didichuxing.upgrade.util;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

public class SpaceChecker {

    /** Whether the app's files partition, where the new APK is written, has room for size bytes. */
    public static boolean hasEnoughSpace(long size) {
        return AppContextKt.getAppContext().getFilesDir().getUsableSpace() > size;
    }
}
