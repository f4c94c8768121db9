// Stand-in for the offline-package SDK (com.didichuxing.pkg.download): installed packages are kept by url, the lookup answers from them.
package com.didichuxing.pkg.download;

import com.didichuxing.pkg.download.pojo.ManifestBean;

import java.util.Map;

public interface LoadOfflinePkgListener {
    void fail(int errorCode, String errorMsg);

    void success(ManifestBean manifestBean, Map<String, String> map);
}
