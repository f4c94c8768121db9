package com.didichuxing.upgrade.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;

import io.sigpipe.jbsdiff.Patch;

public class FileUtils {

    private static final String SP_NAME = "upgrade";
    private static final String KEY_APK_PATH = "apk_path";

    /** 保存下载好的 APK 路径，供安装时使用。 */
    public static void saveApkPath(Context context, String path) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(KEY_APK_PATH, path).apply();
    }

    /** 文件的 MD5 是否等于给定值（忽略大小写）；文件不存在时返回 false。 */
    public static boolean checkMd5(String md5, File file) {
        if (md5 == null || file == null || !file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                digest.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString().equalsIgnoreCase(md5);
        } catch (Exception e) {
            return false;
        }
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** 生成新 APK：在已安装的 APK 上应用（bsdiff）补丁；失败时返回 false。 */
    public static boolean mergePatch(Context context, File patch, File out) {
        try (OutputStream os = new FileOutputStream(out)) {
            File installed = new File(context.getApplicationInfo().sourceDir);
            Patch.patch(Files.readAllBytes(installed.toPath()), Files.readAllBytes(patch.toPath()), os);
            return true;
        } catch (Exception e) {
            UpgradeLog.log("UpgradeSDK_DownLoad", "merge patch failed: " + e);
            deleteFile(out);
            return false;
        }
    }

    /** App 升级目录下该名称的文件。 */
    public static File createFile(Context context, String name) {
        File dir = new File(context.getFilesDir(), "upgrade");
        return dir.isDirectory() || dir.mkdirs() ? new File(dir, name) : null;
    }
}
