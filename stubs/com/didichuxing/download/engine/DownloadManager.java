// Stands in for the download engine (com.didichuxing.download.engine.DownloadManager): tasks that fetch a URL into its storage.
package com.didichuxing.download.engine;

import android.content.Context;

import java.io.File;

public class DownloadManager {

    public DownloadManager(Context context) {
        File dir = new File(context.getFilesDir(), "download");
        dir.mkdirs();
        DownloadCallbacks.Storage.getInstance().dir = dir;
    }

    public DownloadTask newTask() {
        return new DownloadTask();
    }
}
