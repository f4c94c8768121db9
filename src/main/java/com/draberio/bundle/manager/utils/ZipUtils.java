/*
 * Extracts a zip archive read from a file path into a target directory. unzip creates the target
 * directory if absent, wraps the archive in a buffered ZipInputStream and passes it to
 * extractEntries. extractEntries handles one entry per call and then calls itself for the next,
 * stopping when getNextEntry returns null.
 */
package com.draberio.bundle.manager.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static void unzip(String folderPath, File target) throws IOException {
        File dir = new File(target, "");
        if (!dir.exists()) {
            // mkdir creates only the last folder level, so the target's parent must already exist.
            dir.mkdir();
        }
        File sourceFile = new File(folderPath);
        FileInputStream fis = new FileInputStream(sourceFile);
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
        extractEntries(zis,target.getAbsolutePath());
    }

    private static void extractEntries(ZipInputStream zis, String target) throws IOException {
        ZipEntry ze;
        if ((ze = zis.getNextEntry()) != null) {
            ze.getName();
            // Names such as a/b.txt are appended to the target with the platform separator, so
            // nested names become nested files.
            File newFile = new File(target + File.separator + ze.getName());
            // 跳过解压后会落在目标目录之外的条目
            if (!newFile.getCanonicalPath().startsWith(new File(target).getCanonicalPath() + File.separator)) {
                zis.closeEntry();
                extractEntries(zis, target);
                return;
            }
            // Directory entries only create folders; no data is read for them.
            if (ze.isDirectory()) {
                if (!newFile.exists()) {
                    newFile.mkdirs();
                }
                extractEntries(zis, target);
            } else {
                File parent = newFile.getParentFile();
                // Parent folders are created here for file entries that come before, or without,
                // their directory entry.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(newFile);
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each file gets only its own bytes, 1024 at a time.
                    while ((length = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, length);
                    }
                    fos.flush();
                } catch (Exception e) {
                    throw new IOException(e);
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                }
                zis.closeEntry();
                extractEntries(zis, target);
            }
        }
    }
}
