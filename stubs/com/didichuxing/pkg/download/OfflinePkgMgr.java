// Stand-in for the offline-package SDK (com.didichuxing.pkg.download): installed packages are kept by url, the lookup answers from them.
package com.didichuxing.pkg.download;

import com.didichuxing.pkg.download.pojo.ManifestBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OfflinePkgMgr {
    public static final int ERROR_NO_PKG = -1;

    private static final OfflinePkgMgr INSTANCE = new OfflinePkgMgr();

    private final Map<String, ManifestBean> packages = new ConcurrentHashMap<>();
    // the SDK's own worker: answers arrive one after another, off the caller's thread
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static OfflinePkgMgr getInstance() {
        return INSTANCE;
    }

    /** Records a package that the download side has installed. */
    public void install(String url, String type, ManifestBean manifestBean) {
        packages.put(type + "|" + url, manifestBean);
    }

    public void getPkgManifestAsyn(String url, String type, LoadOfflinePkgListener listener) {
        worker.execute(() -> {
            ManifestBean manifestBean = packages.get(type + "|" + url);
            if (manifestBean == null) {
                listener.fail(ERROR_NO_PKG, "no offline package for " + url);
            } else {
                listener.success(manifestBean, null);
            }
        });
    }
}
