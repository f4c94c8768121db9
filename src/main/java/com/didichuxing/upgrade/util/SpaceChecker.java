package com.didichuxing.upgrade.util;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

public class SpaceChecker {

    /** 写入新 APK 的 App 文件分区是否还有 size 字节的空间。 */
    public static boolean hasEnoughSpace(long size) {
        return AppContextKt.getAppContext().getFilesDir().getUsableSpace() > size;
    }
}
